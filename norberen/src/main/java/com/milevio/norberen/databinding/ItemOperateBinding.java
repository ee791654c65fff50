/*
 * Wraps a layout whose root is itself a TextView, so there are no child lookups and one view fills
 * every field. inflate casts the root and passes it as both rootView and textView.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * 操作item
 */
public final class ItemOperateBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView operateLabel;

    /**
     * rootView, textView and operateLabel all end up as the same TextView.
     */
    public ItemOperateBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
        this.operateLabel = textView;
    }

    @NonNull
    public static ItemOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the TextView itself is returned; when attachToParent is true, parent
        // must be non-null.
        View view = inflater.inflate(2131427465, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws NullPointerException with the message "rootView" if inflate gave null.
        Objects.requireNonNull(view, "rootView");
        // The layout root must be a TextView, or this cast throws.
        TextView textView = (TextView) view;
        return new ItemOperateBinding(textView, textView);
    }
}
