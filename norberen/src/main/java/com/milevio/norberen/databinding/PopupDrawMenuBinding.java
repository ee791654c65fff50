/*
 * Binds the drawing tool popup. inflate builds the layout, then looks up eighteen views in a fixed
 * order: two container views, a current-tool image, five pairs of tool images, a color list, three
 * cards and a menu button. It returns a binding only when all of them are present. The first
 * missing id stops the lookups and is named in the thrown NullPointerException. Callers then work
 * through the public fields and getRoot().
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Binding of popup_draw_menu: the views its popup reads, under the ids its click handler compares.
 */
public final class PopupDrawMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.pen_layout and typed as a plain View, so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View collapsedLayout;

  /**
   * Filled from R.id.btn_expand_menu, which must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView currentToolImage;

  /**
   * Filled from R.id.color_layout, also a plain View.
   */
  @NonNull
  public final View expandedLayout;

  @NonNull
  public final ImageView penView;

  /**
   * Second image of the pen pair, filled from R.id.border_draw_width. Find these views by their
   * ids, not by their field names, when editing the layout.
   */
  @NonNull
  public final ImageView penSelectedView;

  @NonNull
  public final ImageView lineView;

  /**
   * Filled from R.id.rect_border_draw_width.
   */
  @NonNull
  public final ImageView lineSelectedView;

  @NonNull
  public final ImageView rectView;

  /**
   * Filled from R.id.btn_rect_color.
   */
  @NonNull
  public final ImageView rectSelectedView;

  @NonNull
  public final ImageView circleView;

  /**
   * Filled from R.id.p4s.
   */
  @NonNull
  public final ImageView circleSelectedView;

  @NonNull
  public final ImageView eraserView;

  /**
   * Filled from R.id.es.
   */
  @NonNull
  public final ImageView eraserSelectedView;

  /**
   * Filled from R.id.color_recycle. The binding only looks it up and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Filled from R.id.show_color, which must be a CardView, as must the next two.
   */
  @NonNull
  public final CardView selectedColorCard;

  /**
   * Filled from R.id.min_card.
   */
  @NonNull
  public final CardView penColorBorder;

  /**
   * Filled from R.id.btn_open_color_popup.
   */
  @NonNull
  public final CardView penColorCard;

  /**
   * Filled from R.id.btn_collapse_menu and typed as a plain View.
   */
  @NonNull
  public final View menuButton;

  /**
   * Takes the views in the order inflate looks them up. It is private, so every instance has all
   * nineteen fields set.
   */
  private PopupDrawMenuBinding(@NonNull LinearLayout rootView, @NonNull View collapsedLayout, @NonNull ImageView currentToolImage, @NonNull View expandedLayout, @NonNull ImageView penView, @NonNull ImageView penSelectedView, @NonNull ImageView lineView, @NonNull ImageView lineSelectedView, @NonNull ImageView rectView, @NonNull ImageView rectSelectedView, @NonNull ImageView circleView, @NonNull ImageView circleSelectedView, @NonNull ImageView eraserView, @NonNull ImageView eraserSelectedView, @NonNull RecyclerView colorRecyclerView, @NonNull CardView selectedColorCard, @NonNull CardView penColorBorder, @NonNull CardView penColorCard, @NonNull View menuButton) {
    this.rootView = rootView;
    this.collapsedLayout = collapsedLayout;
    this.currentToolImage = currentToolImage;
    this.expandedLayout = expandedLayout;
    this.penView = penView;
    this.penSelectedView = penSelectedView;
    this.lineView = lineView;
    this.lineSelectedView = lineSelectedView;
    this.rectView = rectView;
    this.rectSelectedView = rectSelectedView;
    this.circleView = circleView;
    this.circleSelectedView = circleSelectedView;
    this.eraserView = eraserView;
    this.eraserSelectedView = eraserSelectedView;
    this.colorRecyclerView = colorRecyclerView;
    this.selectedColorCard = selectedColorCard;
    this.penColorBorder = penColorBorder;
    this.penColorCard = penColorCard;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params reach the root.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step stores the id in id before its lookup and breaks out on null, so id names the
    // first missing view. For example, if R.id.tbl_line_draw is absent, the earlier lookups
    // succeed, id is left as R.id.tbl_line_draw, and the later views are never searched.
    missingId: {
      id = R.id.pen_layout;
      View collapsedLayout = ViewBindings.findChildViewById(root, id);
      if (collapsedLayout == null) {
        break missingId;
      }
      id = R.id.btn_expand_menu;
      ImageView currentToolImage = ViewBindings.findChildViewById(root, id);
      if (currentToolImage == null) {
        break missingId;
      }
      id = R.id.color_layout;
      View expandedLayout = ViewBindings.findChildViewById(root, id);
      if (expandedLayout == null) {
        break missingId;
      }
      id = R.id.tbl_pen_draw;
      ImageView penView = ViewBindings.findChildViewById(root, id);
      if (penView == null) {
        break missingId;
      }
      id = R.id.border_draw_width;
      ImageView penSelectedView = ViewBindings.findChildViewById(root, id);
      if (penSelectedView == null) {
        break missingId;
      }
      id = R.id.tbl_line_draw;
      ImageView lineView = ViewBindings.findChildViewById(root, id);
      if (lineView == null) {
        break missingId;
      }
      id = R.id.rect_border_draw_width;
      ImageView lineSelectedView = ViewBindings.findChildViewById(root, id);
      if (lineSelectedView == null) {
        break missingId;
      }
      id = R.id.tbl_rect_draw;
      ImageView rectView = ViewBindings.findChildViewById(root, id);
      if (rectView == null) {
        break missingId;
      }
      id = R.id.btn_rect_color;
      ImageView rectSelectedView = ViewBindings.findChildViewById(root, id);
      if (rectSelectedView == null) {
        break missingId;
      }
      id = R.id.tbl_circle_draw;
      ImageView circleView = ViewBindings.findChildViewById(root, id);
      if (circleView == null) {
        break missingId;
      }
      id = R.id.p4s;
      ImageView circleSelectedView = ViewBindings.findChildViewById(root, id);
      if (circleSelectedView == null) {
        break missingId;
      }
      id = R.id.tbl_draw;
      ImageView eraserView = ViewBindings.findChildViewById(root, id);
      if (eraserView == null) {
        break missingId;
      }
      id = R.id.es;
      ImageView eraserSelectedView = ViewBindings.findChildViewById(root, id);
      if (eraserSelectedView == null) {
        break missingId;
      }
      id = R.id.color_recycle;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(root, id);
      if (colorRecyclerView == null) {
        break missingId;
      }
      id = R.id.show_color;
      CardView selectedColorCard = ViewBindings.findChildViewById(root, id);
      if (selectedColorCard == null) {
        break missingId;
      }
      id = R.id.min_card;
      CardView penColorBorder = ViewBindings.findChildViewById(root, id);
      if (penColorBorder == null) {
        break missingId;
      }
      id = R.id.btn_open_color_popup;
      CardView penColorCard = ViewBindings.findChildViewById(root, id);
      if (penColorCard == null) {
        break missingId;
      }
      id = R.id.btn_collapse_menu;
      View menuButton = ViewBindings.findChildViewById(root, id);
      if (menuButton == null) {
        break missingId;
      }
      // The cast requires popup_draw_menu's root element to be a LinearLayout.
      return new PopupDrawMenuBinding((LinearLayout) root, collapsedLayout, currentToolImage, expandedLayout, penView, penSelectedView, lineView, lineSelectedView, rectView, rectSelectedView, circleView, circleSelectedView, eraserView, eraserSelectedView, colorRecyclerView, selectedColorCard, penColorBorder, penColorCard, menuButton);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
