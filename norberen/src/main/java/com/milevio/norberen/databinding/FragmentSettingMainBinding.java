/*
 * Gives typed access to the views of the fragment_setting_main layout, a ConstraintLayout holding
 * nine LinearLayouts, a RelativeLayout and two TextViews. The longer inflate method inflates the
 * layout, then looks up all twelve children in a fixed order, nesting each check inside the one
 * before. It passes them to the constructor only when every one was found. The constructor keeps
 * the root, seven of the LinearLayouts and both TextViews, each TextView under two field names,
 * and getRoot returns the root for display.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class FragmentSettingMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout6;

    @NonNull
    public final LinearLayout layout7;

    @NonNull
    public final LinearLayout layout8;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    /** The password-state text (tv_is_set_password): the same view as textView. */
    @NonNull
    public final TextView firstTextView;

    /** The version text (tv_os_version): the same view as textView3. */
    @NonNull
    public final TextView secondTextView;

    /**
     * The argument order must match the call at the end of inflate. Every argument is a view of a
     * declared type, so swapping two of the same type would still compile.
     */
    public FragmentSettingMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2,
            @NonNull LinearLayout layout3,
            @NonNull LinearLayout layout4,
            @NonNull LinearLayout layout5,
            @NonNull LinearLayout layout6,
            @NonNull LinearLayout layout7,
            @NonNull LinearLayout layout8,
            @NonNull LinearLayout layout9,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.layout2 = layout3;
        this.layout3 = layout4;
        this.layout4 = layout5;
        this.layout5 = layout6;
        this.layout6 = layout7;
        this.layout7 = layout8;
        this.layout8 = layout9;
        this.textView = textView;
        this.textView3 = textView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached; the caller must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters that fit it, while false
        // keeps it from attaching. Attachment is done just below, so it happens at most once.
        View root = inflater.inflate(R.layout.fragment_setting_main, parent, false);
        // A true flag with a null parent makes the addView call throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // id always holds the id of the lookup in progress, so the exception at the end can name
        // the first view that was not found.
        int id = 2131231267;
        LinearLayout layout1 = ViewBindings.findChildViewById(root, id);
        if (layout1 != null) {
            id = 2131231268;
            LinearLayout layout2 = ViewBindings.findChildViewById(root, id);
            if (layout2 != null) {
                id = 2131231284;
                LinearLayout layout3 = ViewBindings.findChildViewById(root, id);
                if (layout3 != null) {
                    id = 2131231285;
                    LinearLayout layout4 = ViewBindings.findChildViewById(root, id);
                    if (layout4 != null) {
                        id = 2131231286;
                        LinearLayout layout5 = ViewBindings.findChildViewById(root, id);
                        if (layout5 != null) {
                            // FragmentNotePaswordBinding also looks up this id. findChildViewById
                            // searches only beneath the given root, so each binding finds the view
                            // in its own tree.
                            id = 2131231289;
                            LinearLayout layout6 = ViewBindings.findChildViewById(root, id);
                            if (layout6 != null) {
                                id = 2131231292;
                                LinearLayout layout7 = ViewBindings.findChildViewById(root, id);
                                if (layout7 != null) {
                                    id = 2131231296;
                                    LinearLayout layout8 = ViewBindings.findChildViewById(root, id);
                                    if (layout8 != null) {
                                        id = 2131231301;
                                        LinearLayout layout9 = ViewBindings.findChildViewById(root, id);
                                        if (layout9 != null) {
                                            id = 2131231539;
                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, id);
                                            if (relativeLayout != null) {
                                                id = 2131231800;
                                                TextView textView = ViewBindings.findChildViewById(root, id);
                                                if (textView != null) {
                                                    id = 2131231812;
                                                    TextView textView2 = ViewBindings.findChildViewById(root, id);
                                                    if (textView2 != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root is cast to ConstraintLayout, so changing
                                                        // the layout's top element to another type makes
                                                        // this throw ClassCastException.
                                                        return new FragmentSettingMainBinding((ConstraintLayout) root, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, relativeLayout, textView, textView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the RelativeLayout lookup returns null, id still holds its value and the
        // message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object inflate passed as the root, which is also what was added to the
        // parent when attachToParent was true.
        return rootView;
    }
}
