/*
 * Binds the multi-scan result screen. inflate builds a LinearLayout-rooted layout and looks up
 * eighteen required children: three cards, a back button and two other buttons, four labels, five
 * images, two frames and a ViewPager. It returns them in one object, or throws a
 * NullPointerException naming the first missing view. The fields are final references set once by
 * the constructor, and getRoot returns the LinearLayout.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ActivityManyScanResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is looked up as a Button, so the view under its id must be a Button or a subclass.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * This is an androidx.viewpager ViewPager, not a ViewPager2 as in the guide binding, so any
   * adapter given to it is PagerAdapter-based.
   */
  @NonNull
  public final ViewPager scanPager;

  /**
   * The nineteen parameters are positional, and many share a type: five ImageViews, four TextViews
   * and three CardViews. inflate's call must keep the same order, or views end up in the wrong
   * fields without a compile error.
   */
  public ActivityManyScanResultBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
      @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull ImageView imageOne,
      @NonNull FrameLayout frameOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull TextView labelFour, @NonNull ImageView imageFive,
      @NonNull FrameLayout frameTwo, @NonNull ViewPager scanPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.imageOne = imageOne;
    this.frameOne = frameOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.labelFour = labelFour;
    this.imageFive = imageFive;
    this.frameTwo = frameTwo;
    this.scanPager = scanPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManyScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManyScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated view is what gets bound. It is added to
    // parent afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(2131427364, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in ascending id order. The first null breaks out of this labeled block with
    // id left at the failing value.
    missingId: {
      id = 2131230906;
      // If the view under this id is another class, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      Button backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131230909;
      CardView cardOne = ViewBindings.findChildViewById(root, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131230910;
      CardView cardTwo = ViewBindings.findChildViewById(root, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131230911;
      CardView cardThree = ViewBindings.findChildViewById(root, id);
      if (cardThree == null) {
        break missingId;
      }

      id = 2131230961;
      Button buttonOne = ViewBindings.findChildViewById(root, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = 2131230999;
      Button buttonTwo = ViewBindings.findChildViewById(root, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = 2131231219;
      TextView labelOne = ViewBindings.findChildViewById(root, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231220;
      TextView labelTwo = ViewBindings.findChildViewById(root, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231221;
      TextView labelThree = ViewBindings.findChildViewById(root, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231250;
      ImageView imageOne = ViewBindings.findChildViewById(root, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131231252;
      FrameLayout frameOne = ViewBindings.findChildViewById(root, id);
      if (frameOne == null) {
        break missingId;
      }

      id = 2131231486;
      ImageView imageTwo = ViewBindings.findChildViewById(root, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView imageThree = ViewBindings.findChildViewById(root, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131231488;
      ImageView imageFour = ViewBindings.findChildViewById(root, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131231494;
      TextView labelFour = ViewBindings.findChildViewById(root, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131231533;
      ImageView imageFive = ViewBindings.findChildViewById(root, id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131231536;
      FrameLayout frameTwo = ViewBindings.findChildViewById(root, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131231880;
      // This is the last required view; only after it is found does the method reach the return.
      ViewPager scanPager = ViewBindings.findChildViewById(root, id);
      if (scanPager == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout for this cast. The arguments must
      // line up with the constructor's parameter order.
      return new ActivityManyScanResultBinding((LinearLayout) root, backButton, cardOne, cardTwo,
          cardThree, buttonOne, buttonTwo, labelOne, labelTwo, labelThree, imageOne, frameOne,
          imageTwo, imageThree, imageFour, labelFour, imageFive, frameTwo, scanPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
