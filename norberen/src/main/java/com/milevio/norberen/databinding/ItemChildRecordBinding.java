/*
 * Gives typed access to the item_child_record layout: a LinearLayout root holding an ImageView, a
 * ConstraintLayout and three TextViews. The longer inflate method inflates the layout, looks up
 * the five children in order and builds the binding only when all of them exist. The constructor
 * then stores each of the three text views and the inner ConstraintLayout under two field names.
 * For example, textView and firstTextView point at the same view, so a change through either shows
 * in both.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemChildRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layout9;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The layout parameter fills both layout9 and contentLayout. textView, textView2 and textView4
     * fill the first, second and third text view fields, in that order.
     */
    public ItemChildRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout layout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout9 = layout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView4;
        this.contentLayout = layout;
    }

    @NonNull
    public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; the flag below handles
        // attachment.
        View root = inflater.inflate(R.layout.item_child_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id is reset before each lookup so the exception names the first child that was not
        // found; the remaining lookups are skipped.
        int id = 2131230850;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = 2131230940;
            ConstraintLayout layout9 = ViewBindings.findChildViewById(root, id);
            if (layout9 != null) {
                id = 2131231773;
                TextView textView = ViewBindings.findChildViewById(root, id);
                if (textView != null) {
                    id = 2131231778;
                    TextView textView2 = ViewBindings.findChildViewById(root, id);
                    if (textView2 != null) {
                        id = 2131231784;
                        TextView textView4 = ViewBindings.findChildViewById(root, id);
                        if (textView4 != null) {
                            // The cast requires the layout's top element to be a LinearLayout.
                            return new ItemChildRecordBinding((LinearLayout) root, imageView, layout9, textView, textView2, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
