/*
 * Gives typed access to the views of the fragment_terms_and_privacy layout: a LinearLayout root
 * with two TextViews and a WebView. The longer inflate method inflates the layout, finds the three
 * children in order and builds the binding only when all of them exist. getRoot hands back the
 * LinearLayout root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class FragmentTermsAndPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final WebView webView;

    /** The privacy-policy tab (private_text): the same view as textView. */
    @NonNull
    public final TextView firstTextView;

    /** The terms-of-service tab (use_text): the same view as textView2. */
    @NonNull
    public final TextView secondTextView;

    /**
     * No argument is checked here. The non-null guarantees come from inflate, so code calling this
     * constructor directly must supply real views itself.
     */
    public FragmentTermsAndPrivacyBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
        this.webView = webView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms_and_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each lookup runs only after the previous one succeeded, and id is updated first so a
        // failure reports the right view.
        int id = 2131231501;
        TextView textView = ViewBindings.findChildViewById(root, id);
        if (textView != null) {
            id = 2131231861;
            TextView textView2 = ViewBindings.findChildViewById(root, id);
            if (textView2 != null) {
                id = 2131231892;
                WebView webView = ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new FragmentTermsAndPrivacyBinding((LinearLayout) root, textView, textView2, webView);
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
