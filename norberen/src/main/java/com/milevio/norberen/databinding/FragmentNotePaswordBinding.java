/*
 * Gives typed access to the views of the fragment_note_pasword layout. A caller uses one of the
 * two inflate methods: the longer one inflates the layout, looks up five required child views one
 * after another, and hands them to the constructor, which keeps four fields. getRoot returns the
 * inflated ConstraintLayout. Each inflate call builds a new view tree, and the binding holds no
 * state beyond the view references set in the constructor.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class FragmentNotePaswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final TextView textView;

    public FragmentNotePaswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull Switch switchButton,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.switchButton = switchButton;
        this.textView = textView2;
    }

    @NonNull
    public static FragmentNotePaswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotePaswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root here. Attachment happens by hand
        // below, so passing false keeps the view from being added twice.
        View root = inflater.inflate(R.layout.fragment_note_pasword, parent, false);
        // When attachToParent is true the parent must not be null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }

        // id is reassigned before every lookup, so when one returns null the message at the end
        // names that view, and the later lookups are skipped.
        int id = 2131231289;
        LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
        if (linearLayout != null) {
            id = 2131231305;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, id);
            if (linearLayout2 != null) {
                id = 2131231676;
                Switch switchButton = ViewBindings.findChildViewById(root, id);
                if (switchButton != null) {
                    id = 2131231757;
                    TextView textView = ViewBindings.findChildViewById(root, id);
                    if (textView != null) {
                        id = 2131231825;
                        TextView textView2 = ViewBindings.findChildViewById(root, id);
                        if (textView2 != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one, or a ClassCastException is thrown.
                            return new FragmentNotePaswordBinding((ConstraintLayout) root, linearLayout, linearLayout2, switchButton, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the last tried id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
