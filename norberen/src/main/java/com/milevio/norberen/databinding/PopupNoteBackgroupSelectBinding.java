/*
 * Inflates a popup layout resource that holds fifteen numbered pairs of a CardView and an
 * ImageView, checks that all thirty views exist under the root LinearLayout, and exposes the root
 * and every pair as fields. Both inflate methods end in the three-argument form. The lookups
 * follow the same order as the fields and constructor parameters. The first missing view stops the
 * search with a NullPointerException naming its resource.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupNoteBackgroupSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields run in string order of their numbers: 1, then 10 through 15, then 2 through 9. Each
   * CardView is followed by the ImageView with the same number.
   */
  @NonNull
  public final CardView cardColor1;

  @NonNull
  public final ImageView colorIcon1;

  @NonNull
  public final CardView cardColor10;

  @NonNull
  public final ImageView colorIcon10;

  @NonNull
  public final CardView cardColor11;

  @NonNull
  public final ImageView colorIcon11;

  @NonNull
  public final CardView cardColor12;

  @NonNull
  public final ImageView colorIcon12;

  @NonNull
  public final CardView cardColor13;

  @NonNull
  public final ImageView colorIcon13;

  @NonNull
  public final CardView cardColor14;

  @NonNull
  public final ImageView colorIcon14;

  @NonNull
  public final CardView cardColor15;

  @NonNull
  public final ImageView colorIcon15;

  /**
   * Numbers 2 through 9 come after 15 here, so a field's place in the declarations does not match
   * its numeric order.
   */
  @NonNull
  public final CardView cardColor2;

  @NonNull
  public final ImageView colorIcon2;

  @NonNull
  public final CardView cardColor3;

  @NonNull
  public final ImageView colorIcon3;

  @NonNull
  public final CardView cardColor4;

  @NonNull
  public final ImageView colorIcon4;

  @NonNull
  public final CardView cardColor5;

  @NonNull
  public final ImageView colorIcon5;

  @NonNull
  public final CardView cardColor6;

  @NonNull
  public final ImageView colorIcon6;

  @NonNull
  public final CardView cardColor7;

  @NonNull
  public final ImageView colorIcon7;

  @NonNull
  public final CardView cardColor8;

  @NonNull
  public final ImageView colorIcon8;

  @NonNull
  public final CardView cardColor9;

  @NonNull
  public final ImageView colorIcon9;

  /**
   * Parameters alternate CardView and ImageView in the same order as the fields. Every card shares
   * one type and every icon another, so passing cardColor2 where cardColor10 belongs still
   * compiles. The call in inflate must therefore match this order exactly.
   */
  public PopupNoteBackgroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardColor1, @NonNull ImageView colorIcon1, @NonNull CardView cardColor10,
      @NonNull ImageView colorIcon10, @NonNull CardView cardColor11, @NonNull ImageView colorIcon11,
      @NonNull CardView cardColor12, @NonNull ImageView colorIcon12, @NonNull CardView cardColor13,
      @NonNull ImageView colorIcon13, @NonNull CardView cardColor14, @NonNull ImageView colorIcon14,
      @NonNull CardView cardColor15, @NonNull ImageView colorIcon15, @NonNull CardView cardColor2,
      @NonNull ImageView colorIcon2, @NonNull CardView cardColor3, @NonNull ImageView colorIcon3,
      @NonNull CardView cardColor4, @NonNull ImageView colorIcon4, @NonNull CardView cardColor5,
      @NonNull ImageView colorIcon5, @NonNull CardView cardColor6, @NonNull ImageView colorIcon6,
      @NonNull CardView cardColor7, @NonNull ImageView colorIcon7, @NonNull CardView cardColor8,
      @NonNull ImageView colorIcon8, @NonNull CardView cardColor9, @NonNull ImageView colorIcon9) {
    // Each argument is stored unchanged in the field of the same name; its non-null status comes
    // from inflate, which checks every view before calling.
    this.rootView = rootView;
    this.cardColor1 = cardColor1;
    this.colorIcon1 = colorIcon1;
    this.cardColor10 = cardColor10;
    this.colorIcon10 = colorIcon10;
    this.cardColor11 = cardColor11;
    this.colorIcon11 = colorIcon11;
    this.cardColor12 = cardColor12;
    this.colorIcon12 = colorIcon12;
    this.cardColor13 = cardColor13;
    this.colorIcon13 = colorIcon13;
    this.cardColor14 = cardColor14;
    this.colorIcon14 = colorIcon14;
    this.cardColor15 = cardColor15;
    this.colorIcon15 = colorIcon15;
    this.cardColor2 = cardColor2;
    this.colorIcon2 = colorIcon2;
    this.cardColor3 = cardColor3;
    this.colorIcon3 = colorIcon3;
    this.cardColor4 = cardColor4;
    this.colorIcon4 = colorIcon4;
    this.cardColor5 = cardColor5;
    this.colorIcon5 = colorIcon5;
    this.cardColor6 = cardColor6;
    this.colorIcon6 = colorIcon6;
    this.cardColor7 = cardColor7;
    this.colorIcon7 = colorIcon7;
    this.cardColor8 = cardColor8;
    this.colorIcon8 = colorIcon8;
    this.cardColor9 = cardColor9;
    this.colorIcon9 = colorIcon9;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout stored at construction, typed as View as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static PopupNoteBackgroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteBackgroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attaching happens
    // separately just below.
    View rootView = inflater.inflate(R.layout.popup_note_backgroup_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. This runs before the lookups, so a missing
      // view leaves the root already added to parent.
      parent.addView(rootView);
    }
    // missingId holds the id of the first required view that is not found.
    int missingId;
    // Thirty lookups, each ending in a break that records its id if the view is null; the return
    // at the end is reached only when every lookup succeeded. If cardColor12 were missing, the six
    // lookups before it pass, missingId takes its id, and its icon is never looked up.
    missingId: {
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      CardView cardColor1 = ViewBindings.findChildViewById(rootView, 2131231425);
      if (cardColor1 == null) {
        missingId = 2131231425;
        break missingId;
      }
      ImageView colorIcon1 = ViewBindings.findChildViewById(rootView, 2131231426);
      if (colorIcon1 == null) {
        missingId = 2131231426;
        break missingId;
      }
      CardView cardColor10 = ViewBindings.findChildViewById(rootView, 2131231427);
      if (cardColor10 == null) {
        missingId = 2131231427;
        break missingId;
      }
      ImageView colorIcon10 = ViewBindings.findChildViewById(rootView, 2131231428);
      if (colorIcon10 == null) {
        missingId = 2131231428;
        break missingId;
      }
      CardView cardColor11 = ViewBindings.findChildViewById(rootView, 2131231429);
      if (cardColor11 == null) {
        missingId = 2131231429;
        break missingId;
      }
      ImageView colorIcon11 = ViewBindings.findChildViewById(rootView, 2131231430);
      if (colorIcon11 == null) {
        missingId = 2131231430;
        break missingId;
      }
      CardView cardColor12 = ViewBindings.findChildViewById(rootView, 2131231431);
      if (cardColor12 == null) {
        missingId = 2131231431;
        break missingId;
      }
      ImageView colorIcon12 = ViewBindings.findChildViewById(rootView, 2131231432);
      if (colorIcon12 == null) {
        missingId = 2131231432;
        break missingId;
      }
      CardView cardColor13 = ViewBindings.findChildViewById(rootView, 2131231433);
      if (cardColor13 == null) {
        missingId = 2131231433;
        break missingId;
      }
      ImageView colorIcon13 = ViewBindings.findChildViewById(rootView, 2131231434);
      if (colorIcon13 == null) {
        missingId = 2131231434;
        break missingId;
      }
      CardView cardColor14 = ViewBindings.findChildViewById(rootView, 2131231435);
      if (cardColor14 == null) {
        missingId = 2131231435;
        break missingId;
      }
      ImageView colorIcon14 = ViewBindings.findChildViewById(rootView, 2131231436);
      if (colorIcon14 == null) {
        missingId = 2131231436;
        break missingId;
      }
      CardView cardColor15 = ViewBindings.findChildViewById(rootView, 2131231437);
      if (cardColor15 == null) {
        missingId = 2131231437;
        break missingId;
      }
      ImageView colorIcon15 = ViewBindings.findChildViewById(rootView, 2131231438);
      if (colorIcon15 == null) {
        missingId = 2131231438;
        break missingId;
      }
      // The order moves here from pair 15 back to pair 2, staying in step with the fields and
      // constructor.
      CardView cardColor2 = ViewBindings.findChildViewById(rootView, 2131231439);
      if (cardColor2 == null) {
        missingId = 2131231439;
        break missingId;
      }
      ImageView colorIcon2 = ViewBindings.findChildViewById(rootView, 2131231440);
      if (colorIcon2 == null) {
        missingId = 2131231440;
        break missingId;
      }
      CardView cardColor3 = ViewBindings.findChildViewById(rootView, 2131231441);
      if (cardColor3 == null) {
        missingId = 2131231441;
        break missingId;
      }
      ImageView colorIcon3 = ViewBindings.findChildViewById(rootView, 2131231442);
      if (colorIcon3 == null) {
        missingId = 2131231442;
        break missingId;
      }
      CardView cardColor4 = ViewBindings.findChildViewById(rootView, 2131231443);
      if (cardColor4 == null) {
        missingId = 2131231443;
        break missingId;
      }
      ImageView colorIcon4 = ViewBindings.findChildViewById(rootView, 2131231444);
      if (colorIcon4 == null) {
        missingId = 2131231444;
        break missingId;
      }
      CardView cardColor5 = ViewBindings.findChildViewById(rootView, 2131231445);
      if (cardColor5 == null) {
        missingId = 2131231445;
        break missingId;
      }
      ImageView colorIcon5 = ViewBindings.findChildViewById(rootView, 2131231446);
      if (colorIcon5 == null) {
        missingId = 2131231446;
        break missingId;
      }
      CardView cardColor6 = ViewBindings.findChildViewById(rootView, 2131231447);
      if (cardColor6 == null) {
        missingId = 2131231447;
        break missingId;
      }
      ImageView colorIcon6 = ViewBindings.findChildViewById(rootView, 2131231448);
      if (colorIcon6 == null) {
        missingId = 2131231448;
        break missingId;
      }
      CardView cardColor7 = ViewBindings.findChildViewById(rootView, 2131231449);
      if (cardColor7 == null) {
        missingId = 2131231449;
        break missingId;
      }
      ImageView colorIcon7 = ViewBindings.findChildViewById(rootView, 2131231450);
      if (colorIcon7 == null) {
        missingId = 2131231450;
        break missingId;
      }
      CardView cardColor8 = ViewBindings.findChildViewById(rootView, 2131231451);
      if (cardColor8 == null) {
        missingId = 2131231451;
        break missingId;
      }
      ImageView colorIcon8 = ViewBindings.findChildViewById(rootView, 2131231452);
      if (colorIcon8 == null) {
        missingId = 2131231452;
        break missingId;
      }
      // This is the last pair; once it passes, all thirty views are known to be non-null.
      CardView cardColor9 = ViewBindings.findChildViewById(rootView, 2131231453);
      if (cardColor9 == null) {
        missingId = 2131231453;
        break missingId;
      }
      ImageView colorIcon9 = ViewBindings.findChildViewById(rootView, 2131231454);
      if (colorIcon9 == null) {
        missingId = 2131231454;
        break missingId;
      }
      // Arguments go in the constructor's order. The cast needs the layout's root element to be a
      // LinearLayout and otherwise throws ClassCastException after all lookups passed.
      return new PopupNoteBackgroupSelectBinding((LinearLayout) rootView, cardColor1, colorIcon1,
          cardColor10, colorIcon10, cardColor11, colorIcon11, cardColor12, colorIcon12, cardColor13,
          colorIcon13, cardColor14, colorIcon14, cardColor15, colorIcon15, cardColor2, colorIcon2,
          cardColor3, colorIcon3, cardColor4, colorIcon4, cardColor5, colorIcon5, cardColor6,
          colorIcon6, cardColor7, colorIcon7, cardColor8, colorIcon8, cardColor9, colorIcon9);
    }
    // Only a break reaches this line, so missingId is assigned. getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
