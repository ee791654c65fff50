/*
 * Binds the children of the note editor layout to typed final fields, so callers reach each view
 * without looking it up again. The static inflate methods inflate the layout and then look up each
 * required child by id in a fixed order, stopping at the first one absent and throwing a
 * NullPointerException that carries that id's resource name. When every lookup succeeds, the
 * constructor stores the views and also fills a second set of alias fields that point at the same
 * instances, so code reading either name sees one shared view. The thumbnail child is not stored
 * as a raw view but passed to LayoutNoteThumbnailBinding.bind, and that binding is kept instead.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.NoteEditFooter;
import com.milevio.norberen.widget.NoteZoomLayout;
import com.milevio.norberen.widget.ScreenshotView;
import com.milevio.norberen.widget.ShadowLayout;
import com.milevio.norberen.widget.VoiceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required child of the layout; as all fields are final, each is set
 * exactly once in the constructor and never reassigned afterwards.
 */
public final class ActivityNoteEdit2Binding implements ViewBinding {
  /**
   * Comes from casting the inflated root in inflate, so the layout's top-level element must be a
   * ConstraintLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnInsert;

  @NonNull
  public final ImageView btnPen;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ShadowLayout btnRecordSetting;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnThumbnail;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ConstraintLayout btnTool;

  @NonNull
  public final CardView cvMarkerColor;

  @NonNull
  public final CardView cvPenColor;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final ImageView ivCutting;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRubber;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NoteEditFooter editFooter;

  /**
   * Also reachable as noteContainer and contentLayout, which hold this very instance.
   */
  @NonNull
  public final LinearLayout llPageContainer;

  /**
   * A nested binding rather than a view, built by LayoutNoteThumbnailBinding.bind; thumbnailLayout
   * and searchLayout refer to this same object.
   */
  @NonNull
  public final LayoutNoteThumbnailBinding noteThumbnail;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * recordSeekBar and recordProgress both point to this one SeekBar, so a change listener set
   * through one alias replaces a listener set through the other.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final RelativeLayout rlCutting;

  @NonNull
  public final RelativeLayout rlPen1;

  @NonNull
  public final RelativeLayout rlPen2;

  /**
   * Despite its prefix this is a RelativeLayout; it is also exposed as recordStartView.
   */
  @NonNull
  public final RelativeLayout llVoice;

  @NonNull
  public final RelativeLayout rlRubber;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both recordDurationText and recordTimeText are this view; tvRecordTime is a separate TextView
   * and has no alias.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final VoiceView voiceView;

  @NonNull
  public final NoteZoomLayout zoomLayout;

  /**
   * The same views under the names other editor classes read.
   */
  @NonNull
  public final EditText titleEdit, noteNameEdit;

  /**
   * noteContainer and contentLayout are the page container; recordLayout and recordPlayView are
   * the llRecord and llPlayer rows.
   */
  @NonNull
  public final LinearLayout noteContainer, contentLayout, recordLayout, recordPlayView;

  @NonNull
  public final RelativeLayout recordStartView;

  @NonNull
  public final SeekBar recordSeekBar, recordProgress;

  @NonNull
  public final TextView recordDurationText, recordTimeText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NoteZoomLayout noteContentView;

  @NonNull
  public final ScreenshotView drawingView;

  /**
   * Both names hold the single thumbnail binding, so searchLayout gives no second set of views.
   */
  @NonNull
  public final LayoutNoteThumbnailBinding thumbnailLayout, searchLayout;

  public ActivityNoteEdit2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView btnBack, @NonNull ImageView btnEdit, @NonNull ImageView btnInsert,
      @NonNull ImageView btnPen, @NonNull ImageView btnRecord, @NonNull ImageView btnPlay,
      @NonNull ShadowLayout btnRecordSetting, @NonNull ImageView btnRedo,
      @NonNull ImageView btnThumbnail, @NonNull ImageView btnUndo,
      @NonNull ConstraintLayout btnTool, @NonNull CardView cvMarkerColor,
      @NonNull CardView cvPenColor, @NonNull EditText etNoteTitle,
      @NonNull ImageView ivCutting, @NonNull ImageView ivPen,
      @NonNull ImageView ivMarker, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRubber, @NonNull LinearLayout llTopLayout,
      @NonNull NoteEditFooter editFooter, @NonNull LinearLayout llPageContainer,
      @NonNull LayoutNoteThumbnailBinding noteThumbnail,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llPlayer,
      @NonNull SeekBar sbProgress, @NonNull RelativeLayout rlCutting,
      @NonNull RelativeLayout rlPen1, @NonNull RelativeLayout rlPen2,
      @NonNull RelativeLayout llVoice, @NonNull RelativeLayout rlRubber,
      @NonNull ScreenshotView screenshotView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDuration, @NonNull TextView tvPageIndex,
      @NonNull TextView tvRecordTime, @NonNull VoiceView voiceView,
      @NonNull NoteZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnInsert = btnInsert;
    this.btnPen = btnPen;
    this.btnRecord = btnRecord;
    this.btnPlay = btnPlay;
    this.btnRecordSetting = btnRecordSetting;
    this.btnRedo = btnRedo;
    this.btnThumbnail = btnThumbnail;
    this.btnUndo = btnUndo;
    this.btnTool = btnTool;
    this.cvMarkerColor = cvMarkerColor;
    this.cvPenColor = cvPenColor;
    this.etNoteTitle = etNoteTitle;
    this.ivCutting = ivCutting;
    this.ivPen = ivPen;
    this.ivMarker = ivMarker;
    this.ivPlay = ivPlay;
    this.ivRubber = ivRubber;
    this.llTopLayout = llTopLayout;
    this.editFooter = editFooter;
    this.llPageContainer = llPageContainer;
    this.noteThumbnail = noteThumbnail;
    this.llRecord = llRecord;
    this.llPlayer = llPlayer;
    this.sbProgress = sbProgress;
    this.rlCutting = rlCutting;
    this.rlPen1 = rlPen1;
    this.rlPen2 = rlPen2;
    this.llVoice = llVoice;
    this.rlRubber = rlRubber;
    this.screenshotView = screenshotView;
    this.refreshLayout = refreshLayout;
    this.tvDuration = tvDuration;
    this.tvPageIndex = tvPageIndex;
    this.tvRecordTime = tvRecordTime;
    this.voiceView = voiceView;
    this.zoomLayout = zoomLayout;
    // Chained assignment gives both alias fields the same instance; Java requires every final
    // alias to be definitely assigned here, so adding an alias field means adding its assignment
    // too.
    this.titleEdit = this.noteNameEdit = etNoteTitle;
    this.noteContainer = this.contentLayout = llPageContainer;
    this.noteContentView = zoomLayout;
    this.drawingView = screenshotView;
    this.recordLayout = llRecord;
    this.recordPlayView = llPlayer;
    this.recordStartView = llVoice;
    // Both SeekBar aliases and, on the next line, both TextView aliases collapse onto a single
    // view each.
    this.recordSeekBar = this.recordProgress = sbProgress;
    this.recordDurationText = this.recordTimeText = tvDuration;
    this.smartRefreshLayout = refreshLayout;
    this.thumbnailLayout = this.searchLayout = noteThumbnail;
  }

  /**
   * Returns the stored rootView, which is the inflated layout root, never the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container and nothing is attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityNoteEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityNoteEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent still supplies layout params, the add happens
    // explicitly below, and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_note_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Labeled block: any failed lookup breaks out past the return inside it, leaving id holding
    // the id that failed, and no later view is looked up. Example: if contentEditText is absent,
    // the fourteen lookups before it succeed, id becomes R.id.contentEditText, and the error
    // message names that resource.
    missingId: {
      id = R.id.first_icon;
      // findChildViewById returns a generic type, so a view with the right id but the wrong class
      // fails here with ClassCastException instead of being reported as missing.
      ImageView btnMore = ViewBindings.findChildViewById(root, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView btnEdit = ViewBindings.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView btnInsert = ViewBindings.findChildViewById(root, id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView btnPen = ViewBindings.findChildViewById(root, id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.sixth_icon;
      ImageView btnRecord = ViewBindings.findChildViewById(root, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.seventh_icon;
      ImageView btnPlay = ViewBindings.findChildViewById(root, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      ShadowLayout btnRecordSetting = ViewBindings.findChildViewById(root, id);
      if (btnRecordSetting == null) {
        break missingId;
      }

      id = R.id.eighth_icon;
      ImageView btnRedo = ViewBindings.findChildViewById(root, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.ninth_icon;
      ImageView btnThumbnail = ViewBindings.findChildViewById(root, id);
      if (btnThumbnail == null) {
        break missingId;
      }

      id = R.id.tenth_icon;
      ImageView btnUndo = ViewBindings.findChildViewById(root, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout btnTool = ViewBindings.findChildViewById(root, id);
      if (btnTool == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView cvMarkerColor = ViewBindings.findChildViewById(root, id);
      if (cvMarkerColor == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView cvPenColor = ViewBindings.findChildViewById(root, id);
      if (cvPenColor == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText etNoteTitle = ViewBindings.findChildViewById(root, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.eleventh_icon;
      ImageView ivCutting = ViewBindings.findChildViewById(root, id);
      if (ivCutting == null) {
        break missingId;
      }

      id = R.id.twelfth_icon;
      ImageView ivPen = ViewBindings.findChildViewById(root, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.thirteenth_icon;
      ImageView ivMarker = ViewBindings.findChildViewById(root, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.fourteenth_icon;
      ImageView ivPlay = ViewBindings.findChildViewById(root, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.fifteenth_icon;
      ImageView ivRubber = ViewBindings.findChildViewById(root, id);
      if (ivRubber == null) {
        break missingId;
      }

      id = R.id.first_linear_container;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(root, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.edit_footer;
      NoteEditFooter editFooter = ViewBindings.findChildViewById(root, id);
      if (editFooter == null) {
        break missingId;
      }

      id = R.id.second_linear_container;
      LinearLayout llPageContainer = ViewBindings.findChildViewById(root, id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_binding;
      // Found as a plain View, because its children are looked up separately by the nested
      // binding.
      View noteThumbnail = ViewBindings.findChildViewById(root, id);
      if (noteThumbnail == null) {
        break missingId;
      }
      // Any exception raised inside bind propagates straight out of inflate; it is not turned into
      // the missing-id message below.
      LayoutNoteThumbnailBinding binding_thumbnailBinding = LayoutNoteThumbnailBinding.bind(noteThumbnail);

      id = R.id.third_linear_container;
      LinearLayout llRecord = ViewBindings.findChildViewById(root, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.fourth_linear_container;
      LinearLayout llPlayer = ViewBindings.findChildViewById(root, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar sbProgress = ViewBindings.findChildViewById(root, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.first_relative_layout;
      RelativeLayout rlCutting = ViewBindings.findChildViewById(root, id);
      if (rlCutting == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout rlPen1 = ViewBindings.findChildViewById(root, id);
      if (rlPen1 == null) {
        break missingId;
      }

      id = R.id.third_relative_layout;
      RelativeLayout rlPen2 = ViewBindings.findChildViewById(root, id);
      if (rlPen2 == null) {
        break missingId;
      }

      id = R.id.fourth_relative_layout;
      RelativeLayout llVoice = ViewBindings.findChildViewById(root, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.fifth_relative_layout;
      RelativeLayout rlRubber = ViewBindings.findChildViewById(root, id);
      if (rlRubber == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(root, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView tvDuration = ViewBindings.findChildViewById(root, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView tvPageIndex = ViewBindings.findChildViewById(root, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView tvRecordTime = ViewBindings.findChildViewById(root, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.voiceView;
      VoiceView voiceView = ViewBindings.findChildViewById(root, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      NoteZoomLayout zoomLayout = ViewBindings.findChildViewById(root, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The views are passed in lookup order, which matches the constructor's parameter order; the
      // root cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ActivityNoteEdit2Binding((ConstraintLayout) root, btnMore, btnBack,
          btnEdit, btnInsert, btnPen, btnRecord, btnPlay, btnRecordSetting, btnRedo,
          btnThumbnail, btnUndo, btnTool, cvMarkerColor, cvPenColor, etNoteTitle, ivCutting,
          ivPen, ivMarker, ivPlay, ivRubber, llTopLayout,
          editFooter, llPageContainer, binding_thumbnailBinding, llRecord,
          llPlayer, sbProgress, rlCutting, rlPen1,
          rlPen2, llVoice, rlRubber, screenshotView,
          refreshLayout, tvDuration, tvPageIndex, tvRecordTime, voiceView, zoomLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form and throws Resources.NotFoundException if the id has no name.
    String missingId = root.getResources().getResourceName(id);
    // When attachToParent was true, the root has already been added to parent before this throw,
    // so it stays attached after the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
