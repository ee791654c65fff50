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
 * Holds one typed, final reference to each required view of activity_note_edit2. All fields are
 * set once in the constructor and never change. Instances are meant to come from inflate, which
 * guarantees none of them is null.
 */
public final class ActivityNoteEdit2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final ImageView ninthIcon;

  @NonNull
  public final ImageView tenthIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView eleventhIcon;

  @NonNull
  public final ImageView twelfthIcon;

  @NonNull
  public final ImageView thirteenthIcon;

  @NonNull
  public final ImageView fourteenthIcon;

  @NonNull
  public final ImageView fifteenthIcon;

  @NonNull
  public final LinearLayout firstLinearContainer;

  @NonNull
  public final NoteEditFooter editFooter;

  @NonNull
  public final LinearLayout secondLinearContainer;

  @NonNull
  public final LayoutNoteThumbnailBinding thumbnailBinding;

  @NonNull
  public final LinearLayout thirdLinearContainer;

  @NonNull
  public final LinearLayout fourthLinearContainer;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final VoiceView voiceView;

  @NonNull
  public final NoteZoomLayout zoomLayout;

  /**
   * The parameter order must match the call in inflate exactly. Most parameters are ImageView,
   * LinearLayout or RelativeLayout, so swapping two of the same type still compiles but binds the
   * wrong views. No null checks are made here; non-null values are guaranteed only on the inflate
   * path.
   */
  public ActivityNoteEdit2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon, @NonNull ImageView seventhIcon,
      @NonNull ShadowLayout shadowContainer, @NonNull ImageView eighthIcon,
      @NonNull ImageView ninthIcon, @NonNull ImageView tenthIcon,
      @NonNull ConstraintLayout toolbarLayout, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull EditText contentEditText,
      @NonNull ImageView eleventhIcon, @NonNull ImageView twelfthIcon,
      @NonNull ImageView thirteenthIcon, @NonNull ImageView fourteenthIcon,
      @NonNull ImageView fifteenthIcon, @NonNull LinearLayout firstLinearContainer,
      @NonNull NoteEditFooter editFooter, @NonNull LinearLayout secondLinearContainer,
      @NonNull LayoutNoteThumbnailBinding thumbnailBinding,
      @NonNull LinearLayout thirdLinearContainer, @NonNull LinearLayout fourthLinearContainer,
      @NonNull SeekBar progressSeekBar, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RelativeLayout thirdRelativeLayout,
      @NonNull RelativeLayout fourthRelativeLayout, @NonNull RelativeLayout fifthRelativeLayout,
      @NonNull ScreenshotView screenshotView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull VoiceView voiceView,
      @NonNull NoteZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.shadowContainer = shadowContainer;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.toolbarLayout = toolbarLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.contentEditText = contentEditText;
    this.eleventhIcon = eleventhIcon;
    this.twelfthIcon = twelfthIcon;
    this.thirteenthIcon = thirteenthIcon;
    this.fourteenthIcon = fourteenthIcon;
    this.fifteenthIcon = fifteenthIcon;
    this.firstLinearContainer = firstLinearContainer;
    this.editFooter = editFooter;
    this.secondLinearContainer = secondLinearContainer;
    this.thumbnailBinding = thumbnailBinding;
    this.thirdLinearContainer = thirdLinearContainer;
    this.fourthLinearContainer = fourthLinearContainer;
    this.progressSeekBar = progressSeekBar;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.screenshotView = screenshotView;
    this.refreshLayout = refreshLayout;
    this.titleTextView = titleTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.voiceView = voiceView;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the same ConstraintLayout passed to the constructor, which was the inflated
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityNoteEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent. The caller, for example
    // setContentView, supplies them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies
    // LayoutParams for the root. Attaching, if asked for, is done by hand just below. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_note_edit2, parent, false);
    if (attachToParent) {
      // The view is attached before the lookups run. The lookups search only below root, so
      // attaching does not change what they find.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Only the return inside this block leaves the method normally. Every break falls through to
    // the throw below, with id still set to the id that was just tried.
    missingId: {
      id = R.id.first_icon;
      // findChildViewById is generic over the declared type. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of yielding null. Only a
      // truly absent id reaches the break. The search looks below root, so an id on root itself is
      // not matched.
      ImageView firstIcon = ViewBindings.findChildViewById(root, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(root, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(root, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(root, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(root, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.sixth_icon;
      ImageView sixthIcon = ViewBindings.findChildViewById(root, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.seventh_icon;
      ImageView seventhIcon = ViewBindings.findChildViewById(root, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      ShadowLayout shadowContainer = ViewBindings.findChildViewById(root, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.eighth_icon;
      ImageView eighthIcon = ViewBindings.findChildViewById(root, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = R.id.ninth_icon;
      ImageView ninthIcon = ViewBindings.findChildViewById(root, id);
      if (ninthIcon == null) {
        break missingId;
      }

      id = R.id.tenth_icon;
      ImageView tenthIcon = ViewBindings.findChildViewById(root, id);
      if (tenthIcon == null) {
        break missingId;
      }

      // This ConstraintLayout is a nested child, distinct from the root that getRoot returns.
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(root, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(root, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(root, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(root, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.eleventh_icon;
      ImageView eleventhIcon = ViewBindings.findChildViewById(root, id);
      if (eleventhIcon == null) {
        break missingId;
      }

      id = R.id.twelfth_icon;
      ImageView twelfthIcon = ViewBindings.findChildViewById(root, id);
      if (twelfthIcon == null) {
        break missingId;
      }

      id = R.id.thirteenth_icon;
      ImageView thirteenthIcon = ViewBindings.findChildViewById(root, id);
      if (thirteenthIcon == null) {
        break missingId;
      }

      id = R.id.fourteenth_icon;
      ImageView fourteenthIcon = ViewBindings.findChildViewById(root, id);
      if (fourteenthIcon == null) {
        break missingId;
      }

      id = R.id.fifteenth_icon;
      ImageView fifteenthIcon = ViewBindings.findChildViewById(root, id);
      if (fifteenthIcon == null) {
        break missingId;
      }

      id = R.id.first_linear_container;
      LinearLayout firstLinearContainer = ViewBindings.findChildViewById(root, id);
      if (firstLinearContainer == null) {
        break missingId;
      }

      id = R.id.edit_footer;
      NoteEditFooter editFooter = ViewBindings.findChildViewById(root, id);
      if (editFooter == null) {
        break missingId;
      }

      id = R.id.second_linear_container;
      LinearLayout secondLinearContainer = ViewBindings.findChildViewById(root, id);
      if (secondLinearContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_binding;
      // This is typed as View, not as the binding, because an include tag yields the included
      // layout's own root view.
      View thumbnailBinding = ViewBindings.findChildViewById(root, id);
      if (thumbnailBinding == null) {
        break missingId;
      }
      // The thumbnail is an included layout, so it is found as a plain View and handed to its own
      // binding. That bind does its own lookups and can throw for a child missing inside the
      // included layout, before the checks below run.
      LayoutNoteThumbnailBinding binding_thumbnailBinding = LayoutNoteThumbnailBinding.bind(thumbnailBinding);

      id = R.id.third_linear_container;
      LinearLayout thirdLinearContainer = ViewBindings.findChildViewById(root, id);
      if (thirdLinearContainer == null) {
        break missingId;
      }

      id = R.id.fourth_linear_container;
      LinearLayout fourthLinearContainer = ViewBindings.findChildViewById(root, id);
      if (fourthLinearContainer == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(root, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.first_relative_layout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(root, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(root, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.third_relative_layout;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(root, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fourth_relative_layout;
      RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(root, id);
      if (fourthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fifth_relative_layout;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(root, id);
      if (fifthRelativeLayout == null) {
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
      TextView titleTextView = ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(root, id);
      if (thirdTextView == null) {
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

      // The layout's root element must be a ConstraintLayout. Any other root type makes this cast
      // throw ClassCastException.
      return new ActivityNoteEdit2Binding((ConstraintLayout) root, firstIcon, secondIcon,
          thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, shadowContainer, eighthIcon,
          ninthIcon, tenthIcon, toolbarLayout, firstCard, secondCard, contentEditText, eleventhIcon,
          twelfthIcon, thirteenthIcon, fourteenthIcon, fifteenthIcon, firstLinearContainer,
          editFooter, secondLinearContainer, binding_thumbnailBinding, thirdLinearContainer,
          fourthLinearContainer, progressSeekBar, firstRelativeLayout, secondRelativeLayout,
          thirdRelativeLayout, fourthRelativeLayout, fifthRelativeLayout, screenshotView,
          refreshLayout, titleTextView, secondTextView, thirdTextView, voiceView, zoomLayout);
    }
    // The id always comes from R, so getResourceName can name it, e.g. "package:id/entry". The
    // message carries that full name, not the bare number.
    String missingId = root.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers cannot tell it apart from
    // other nulls by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
