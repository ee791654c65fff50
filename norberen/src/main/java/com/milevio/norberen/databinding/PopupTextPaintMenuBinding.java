/*
 * Inflates one fixed popup layout and keeps typed references to its child views, so callers can
 * reach each view without searching for it again. The static inflate methods inflate the layout
 * and attach it to a parent if asked. They then resolve each required child by resource ID in a
 * fixed order, and only when every lookup succeeds do they pass the root and all children to the
 * constructor, which stores them in final fields. A child that cannot be found stops construction
 * with an exception naming that ID's resource name, so an existing instance never holds a null
 * view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from the inflate methods, which check every child before calling the constructor;
 * calling the constructor directly skips those checks, so the caller must pass views that really
 * belong to one inflated layout.
 */
public final class PopupTextPaintMenuBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, stored under its concrete LinearLayout type;
   * inflate casts the root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView3;

  /**
   * Declared only as View, so callers get just the base View API here unless they cast it
   * themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final FrameLayout frameLayout14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FrameLayout frameLayout15;

  @NonNull
  public final FrameLayout frameLayout16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout frameLayout17;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final FrameLayout frameLayout18;

  // linearLayout2, imageView4 and frameLayout9 are looked up but not kept
  public PopupTextPaintMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button button1, @NonNull FrameLayout frameLayout1,
      @NonNull TextView textView1, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView1, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout4, @NonNull RecyclerView recyclerView,
      @NonNull Button button2, @NonNull FrameLayout frameLayout5,
      @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout6,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView imageView3,
      @NonNull View view, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView2, @NonNull FrameLayout frameLayout7,
      @NonNull FrameLayout frameLayout8, @NonNull ImageView imageView4,
      @NonNull FrameLayout frameLayout9, @NonNull FrameLayout frameLayout10,
      @NonNull ImageView imageView5, @NonNull FrameLayout frameLayout11,
      @NonNull FrameLayout frameLayout12, @NonNull FrameLayout frameLayout13,
      @NonNull FrameLayout frameLayout14, @NonNull ImageView imageView6,
      @NonNull FrameLayout frameLayout15, @NonNull FrameLayout frameLayout16,
      @NonNull TextView textView3, @NonNull FrameLayout frameLayout17,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull FrameLayout frameLayout18) {
    // Arguments are taken by position, and many neighbours share a type such as FrameLayout or
    // TextView, so swapping two of them in the inflate call would compile yet bind the wrong
    // views; the constructor order and that call must change together.
    this.rootView = rootView;
    this.button1 = button1;
    this.frameLayout1 = frameLayout1;
    this.textView1 = textView1;
    this.frameLayout2 = frameLayout2;
    this.imageView1 = imageView1;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.recyclerView = recyclerView;
    this.button2 = button2;
    this.frameLayout5 = frameLayout5;
    this.imageView2 = imageView2;
    this.frameLayout6 = frameLayout6;
    this.linearLayout1 = linearLayout1;
    this.imageView3 = imageView3;
    this.view = view;
    this.textView2 = textView2;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.frameLayout10 = frameLayout10;
    this.imageView5 = imageView5;
    this.frameLayout11 = frameLayout11;
    this.frameLayout12 = frameLayout12;
    this.frameLayout13 = frameLayout13;
    this.frameLayout14 = frameLayout14;
    this.imageView6 = imageView6;
    this.frameLayout15 = frameLayout15;
    this.frameLayout16 = frameLayout16;
    this.textView3 = textView3;
    this.frameLayout17 = frameLayout17;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.frameLayout18 = frameLayout18;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout stored at construction, which is what callers hand to a popup
    // or container as its content view.
    return rootView;
  }

  @NonNull
  public static PopupTextPaintMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from
    // any parent and the caller must add it to a container or popup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextPaintMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater: inflate always returns the
    // layout's own root, parent only supplies layout parameters, and attaching is done by hand
    // just below.
    View root = inflater.inflate(2131427567, parent, false);
    if (attachToParent) {
      // Runs before any child lookup, so parent must be non-null whenever attachToParent is true,
      // and the root is already in parent even if a later lookup fails.
      parent.addView(root);
    }
    // Holds the ID of the lookup in progress; it is declared outside the labeled block so the
    // error path after the block can read whichever ID failed last.
    int id;
    // Each failed lookup breaks out of this block and jumps straight to the error path, while a
    // full pass returns from inside it; falling past the block therefore always means one child
    // was missing.
    missingId: {
      id = 2131230796;
      // findChildViewById searches root's descendants for the ID, and its generic return type is
      // inferred from the variable, so a view of another class under this ID fails with
      // ClassCastException here rather than with the missing-view error.
      Button button1 = ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      // Each lookup first overwrites id and then tests the result; for example, if this
      // FrameLayout is absent, id still holds the value set on this line when control breaks out,
      // so the message names this resource and not the Button found before it.
      id = 2131230797;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(root, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131230821;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131230923;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(root, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131230924;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131230925;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(root, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = 2131230961;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(root, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = 2131230984;
      // A RecyclerView found here has no adapter or layout manager set by this class; whoever uses
      // the binding must configure it before it can show items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231007;
      Button button2 = ViewBindings.findChildViewById(root, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131231016;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(root, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = 2131231017;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131231018;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(root, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = 2131231054;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(root, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131231057;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131231058;
      // Looked up as a plain View, so any view class under this ID satisfies the lookup.
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = 2131231062;
      // Even though the constructor drops it, a missing view under this ID still fails the whole
      // inflation.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131231154;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231250;
      FrameLayout frameLayout7 = ViewBindings.findChildViewById(root, id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = 2131231258;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(root, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = 2131231259;
      // Like linearLayout2 and frameLayout9, this lookup only checks presence, yet its absence
      // still aborts the method with the missing-view exception.
      ImageView imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131231260;
      FrameLayout frameLayout9 = ViewBindings.findChildViewById(root, id);
      if (frameLayout9 == null) {
        break missingId;
      }

      id = 2131231403;
      FrameLayout frameLayout10 = ViewBindings.findChildViewById(root, id);
      if (frameLayout10 == null) {
        break missingId;
      }

      id = 2131231404;
      ImageView imageView5 = ViewBindings.findChildViewById(root, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131231405;
      FrameLayout frameLayout11 = ViewBindings.findChildViewById(root, id);
      if (frameLayout11 == null) {
        break missingId;
      }

      id = 2131231456;
      FrameLayout frameLayout12 = ViewBindings.findChildViewById(root, id);
      if (frameLayout12 == null) {
        break missingId;
      }

      id = 2131231457;
      FrameLayout frameLayout13 = ViewBindings.findChildViewById(root, id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = 2131231506;
      FrameLayout frameLayout14 = ViewBindings.findChildViewById(root, id);
      if (frameLayout14 == null) {
        break missingId;
      }

      id = 2131231507;
      ImageView imageView6 = ViewBindings.findChildViewById(root, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131231508;
      FrameLayout frameLayout15 = ViewBindings.findChildViewById(root, id);
      if (frameLayout15 == null) {
        break missingId;
      }

      id = 2131231533;
      FrameLayout frameLayout16 = ViewBindings.findChildViewById(root, id);
      if (frameLayout16 == null) {
        break missingId;
      }

      id = 2131231565;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231707;
      FrameLayout frameLayout17 = ViewBindings.findChildViewById(root, id);
      if (frameLayout17 == null) {
        break missingId;
      }

      id = 2131231730;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231731;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231732;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131231733;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131231734;
      TextView textView8 = ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131231756;
      TextView textView9 = ViewBindings.findChildViewById(root, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131231848;
      TextView textView10 = ViewBindings.findChildViewById(root, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131231858;
      // Last required child; reaching the return below proves that every preceding lookup found
      // its view.
      FrameLayout frameLayout18 = ViewBindings.findChildViewById(root, id);
      if (frameLayout18 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so if the layout's top element had
      // another type this line throws ClassCastException after all children were found.
      return new PopupTextPaintMenuBinding((LinearLayout) root, button1, frameLayout1,
          textView1, frameLayout2, imageView1, frameLayout3, frameLayout4, recyclerView,
          button2, frameLayout5, imageView2, frameLayout6, linearLayout1, imageView3, view,
          linearLayout2, textView2, frameLayout7, frameLayout8, imageView4, frameLayout9,
          frameLayout10, imageView5, frameLayout11, frameLayout12, frameLayout13,
          frameLayout14, imageView6, frameLayout15, frameLayout16, textView3, frameLayout17,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10,
          frameLayout18);
    }
    // Reached only by a break out of the block above, and id then holds the failing ID;
    // getResourceName turns the integer into its package, type and entry name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = root.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name so the failure points at the
    // exact child; no binding is returned, and a root attached earlier is not removed from parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
