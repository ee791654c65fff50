/*
 * Inflates the dialog_kb_edit_tools layout and binds its views to public fields under a
 * ConstraintLayout root: seventeen image views, twelve kb_tool cards, a frame_layout card, a
 * FrameLayout, four linear layouts and seven text views. The three-argument inflate runs 44
 * required lookups in a fixed order. On the first miss each one breaks out of a single labeled
 * block, so the thrown NullPointerException names that ID. The constructor is called only when
 * every lookup succeeds, with its arguments in the same order as the lookups.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogKbEditToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * imageViewN holds the view with ID image_view_N, for N from 1 to 17.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * cardViewN holds the CardView with ID kb_tool_N, for N from 1 to 12. The field names drop the
   * kb_tool prefix, so search by number when matching them to the layout.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * linearLayoutN holds the view with ID linear_layout_N, for N from 1 to 4.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Despite its name, cardView13 is a CardView bound from frame_layout. selectColorLayout is the plain
   * FrameLayout.
   */
  @NonNull
  public final CardView cardView13;

  /**
   * Bound from the view with ID frame_layout2.
   */
  @NonNull
  public final FrameLayout selectColorLayout;

  /**
   * textViewN holds the TextView with ID text_view_N, for N from 1 to 7.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Parameters are positional and many share a type, so their order must match the argument list
   * in inflate exactly; a swap still compiles but binds the wrong view. The order follows string
   * sorting of the IDs. imageView1 comes first, imageView10 through imageView17 take positions two
   * to nine, and imageView2 through imageView9 follow. The cards use the same pattern.
   */
  public DialogKbEditToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull CardView cardView1, @NonNull CardView cardView10,
      @NonNull CardView cardView11, @NonNull CardView cardView12, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull CardView cardView9, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull NestedScrollView nestedScrollView, @NonNull CardView cardView13,
      @NonNull FrameLayout selectColorLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    // Each field receives the parameter of the same name; rootView is what getRoot hands back.
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.cardView13 = cardView13;
    this.selectColorLayout = selectColorLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built without a parent and is not
   * attached.
   */
  @NonNull
  public static DialogKbEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKbEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still uses that
    // parent to create the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_kb_edit_tools, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before any lookup, so it
    // remains in parent if one of the lookups throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Records the ID of the current lookup. After a break it holds the ID of the first required
    // view not found.
    int id;
    // Each required lookup leaves this block on a miss and skips the return, so control falls
    // through to the exception below.
    missingId: {
      // findChildViewById returns null when no view under root has this ID. A view with the ID but
      // of another type throws ClassCastException at the typed assignment instead of reaching the
      // null check.
      id = R.id.image_view_1;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_10;
      ImageView imageView10 = ViewBindings.findChildViewById(root, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.image_view_11;
      ImageView imageView11 = ViewBindings.findChildViewById(root, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.image_view_12;
      ImageView imageView12 = ViewBindings.findChildViewById(root, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.image_view_13;
      ImageView imageView13 = ViewBindings.findChildViewById(root, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.image_view_14;
      ImageView imageView14 = ViewBindings.findChildViewById(root, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.image_view_15;
      ImageView imageView15 = ViewBindings.findChildViewById(root, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.image_view_16;
      ImageView imageView16 = ViewBindings.findChildViewById(root, id);
      if (imageView16 == null) {
        break missingId;
      }

      // image_view_17 is the last two-digit ID in sorted order; the single-digit IDs 2 through 9
      // come next.
      id = R.id.image_view_17;
      ImageView imageView17 = ViewBindings.findChildViewById(root, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view_4;
      ImageView imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view_5;
      ImageView imageView5 = ViewBindings.findChildViewById(root, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view_6;
      ImageView imageView6 = ViewBindings.findChildViewById(root, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.image_view_7;
      ImageView imageView7 = ViewBindings.findChildViewById(root, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.image_view_8;
      ImageView imageView8 = ViewBindings.findChildViewById(root, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.image_view_9;
      ImageView imageView9 = ViewBindings.findChildViewById(root, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Cards are looked up in the same sorted order as the image views: kb_tool_1, then
      // kb_tool_10 to kb_tool_12, then kb_tool_2 to kb_tool_9.
      id = R.id.kb_tool_1;
      CardView kbTool1 = ViewBindings.findChildViewById(root, id);
      if (kbTool1 == null) {
        break missingId;
      }

      id = R.id.kb_tool_10;
      CardView kbTool10 = ViewBindings.findChildViewById(root, id);
      if (kbTool10 == null) {
        break missingId;
      }

      id = R.id.kb_tool_11;
      CardView kbTool11 = ViewBindings.findChildViewById(root, id);
      if (kbTool11 == null) {
        break missingId;
      }

      id = R.id.kb_tool_12;
      CardView kbTool12 = ViewBindings.findChildViewById(root, id);
      if (kbTool12 == null) {
        break missingId;
      }

      id = R.id.kb_tool_2;
      CardView kbTool2 = ViewBindings.findChildViewById(root, id);
      if (kbTool2 == null) {
        break missingId;
      }

      id = R.id.kb_tool_3;
      CardView kbTool3 = ViewBindings.findChildViewById(root, id);
      if (kbTool3 == null) {
        break missingId;
      }

      id = R.id.kb_tool_4;
      CardView kbTool4 = ViewBindings.findChildViewById(root, id);
      if (kbTool4 == null) {
        break missingId;
      }

      id = R.id.kb_tool_5;
      CardView kbTool5 = ViewBindings.findChildViewById(root, id);
      if (kbTool5 == null) {
        break missingId;
      }

      id = R.id.kb_tool_6;
      CardView kbTool6 = ViewBindings.findChildViewById(root, id);
      if (kbTool6 == null) {
        break missingId;
      }

      id = R.id.kb_tool_7;
      CardView kbTool7 = ViewBindings.findChildViewById(root, id);
      if (kbTool7 == null) {
        break missingId;
      }

      id = R.id.kb_tool_8;
      CardView kbTool8 = ViewBindings.findChildViewById(root, id);
      if (kbTool8 == null) {
        break missingId;
      }

      id = R.id.kb_tool_9;
      CardView kbTool9 = ViewBindings.findChildViewById(root, id);
      if (kbTool9 == null) {
        break missingId;
      }

      // linear_layout_1 through linear_layout_5 are checked here in numeric order.
      id = R.id.linear_layout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(root, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(root, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(root, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout_5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(root, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // inflate succeeds only if nested_scroll_view is present and is a NestedScrollView.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The view with ID frame_layout must be a CardView, or the typed assignment throws
      // ClassCastException.
      id = R.id.frame_layout;
      CardView cardView13 = ViewBindings.findChildViewById(root, id);
      if (cardView13 == null) {
        break missingId;
      }

      // frame_layout2 is taken as a FrameLayout. A CardView would also pass here, because CardView
      // extends FrameLayout.
      id = R.id.frame_layout2;
      FrameLayout selectColorLayout = ViewBindings.findChildViewById(root, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      // The text views come last and run in plain numeric order, since all seven IDs end in a
      // single digit.
      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_7;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout. The argument order
      // repeats the lookup order above and must stay aligned with the constructor's parameters.
      return new DialogKbEditToolsBinding((ConstraintLayout) root, imageView1, imageView10,
          imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17,
          imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
          imageView9, kbTool1, kbTool10, kbTool11, kbTool12, kbTool2, kbTool3, kbTool4, kbTool5,
          kbTool6, kbTool7, kbTool8, kbTool9, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, nestedScrollView, cardView13, selectColorLayout, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7);
    }
    // Reached only after a break. Example: if image_view_1, image_view_10 and image_view_11 exist
    // but image_view_12 does not, the fourth lookup breaks with id set to R.id.image_view_12.
    // getResourceName then returns its full name, of the form package:id/image_view_12.
    String missingId = root.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to that resource name. The exception type
    // is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
