package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Holds the views of layout_note_thumbnail. All fields are non-null after bind, since bind throws
 * at the first required view that is missing.
 */
public final class LayoutNoteThumbnailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ConstraintLayout editorLayout;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView firstThumbnailIcon;
    @NonNull
    public final RecyclerView thumbnailRecyclerView;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;

    // spareIcon and spareLayout are only required to exist; they are not kept.
    public LayoutNoteThumbnailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull ConstraintLayout editorLayout, @NonNull EditText inputText,
            @NonNull ImageView firstThumbnailIcon, @NonNull ImageView spareIcon,
            @NonNull RecyclerView thumbnailRecyclerView, @NonNull LinearLayout thirdLayout,
            @NonNull LinearLayout spareLayout, @NonNull LinearLayout fourthLayout, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull View firstDivider,
            @NonNull View secondDivider, @NonNull View thirdDivider) {
        // No checks are done here. Direct callers must pass the non-null views themselves, as bind
        // does.
        this.rootLayout = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.editorLayout = editorLayout;
        this.inputText = inputText;
        this.firstThumbnailIcon = firstThumbnailIcon;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    /**
     * Returns the same LinearLayout that bind cast from the inflated root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutNoteThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoteThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for it. Attaching is done
        // below so the return value is the layout root, not parent.
        View root = inflater.inflate(R.layout.layout_note_thumbnail, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached here. A failed bind leaves it in parent and throws.
        return bind(root);
    }

    @NonNull
    public static LayoutNoteThumbnailBinding bind(@NonNull View rootView) {
        // Looks up 16 views in a fixed order and stops at the first one that is missing. id is set
        // before each lookup so the exception names that view.
        int id = R.id.first_layout;
        LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.first_layout);
        if (firstLayout != null) {
            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.second_layout);
            if (secondLayout != null) {
                id = R.id.editor_layout;
                ConstraintLayout editorLayout = ViewBindings.findChildViewById(rootView, R.id.editor_layout);
                if (editorLayout != null) {
                    id = R.id.input_text;
                    EditText inputText = ViewBindings.findChildViewById(rootView, R.id.input_text);
                    if (inputText != null) {
                        id = R.id.first_thumbnail_icon;
                        ImageView firstThumbnailIcon = ViewBindings.findChildViewById(rootView, R.id.first_thumbnail_icon);
                        if (firstThumbnailIcon != null) {
                            // spare_icon must exist even though the constructor drops it.
                            id = R.id.spare_icon;
                            ImageView spare_icon = ViewBindings.findChildViewById(rootView, R.id.spare_icon);
                            if (spare_icon != null) {
                                id = R.id.thumbnail_recycler_view;
                                RecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, R.id.thumbnail_recycler_view);
                                if (thumbnailRecyclerView != null) {
                                    id = R.id.third_layout;
                                    LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.third_layout);
                                    if (thirdLayout != null) {
                                        // spareLayout must exist too, though no field keeps it.
                                        id = R.id.spare_layout;
                                        LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, R.id.spare_layout);
                                        if (spareLayout != null) {
                                            id = R.id.fourth_layout;
                                            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, R.id.fourth_layout);
                                            if (fourthLayout != null) {
                                                id = R.id.first_label;
                                                TextView firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label);
                                                if (firstLabel != null) {
                                                    id = R.id.second_label;
                                                    TextView secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label);
                                                    if (secondLabel != null) {
                                                        id = R.id.third_label;
                                                        TextView thirdLabel = ViewBindings.findChildViewById(rootView, R.id.third_label);
                                                        if (thirdLabel != null) {
                                                            id = R.id.first_divider;
                                                            View firstDivider = ViewBindings.findChildViewById(rootView, R.id.first_divider);
                                                            if (firstDivider != null) {
                                                                id = R.id.second_divider;
                                                                View secondDivider = ViewBindings.findChildViewById(rootView, R.id.second_divider);
                                                                if (secondDivider != null) {
                                                                    id = R.id.third_divider;
                                                                    View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.third_divider);
                                                                    if (thirdDivider != null) {
                                                                        // The root is cast only after all 16 children are
                                                                        // found. A root that is not a LinearLayout therefore
                                                                        // surfaces as a ClassCastException only when the
                                                                        // children are complete.
                                                                        return new LayoutNoteThumbnailBinding((LinearLayout) rootView, firstLayout, secondLayout,
                                                                                editorLayout, inputText, firstThumbnailIcon, spare_icon,
                                                                                thumbnailRecyclerView, thirdLayout, spareLayout, fourthLayout, firstLabel,
                                                                                secondLabel, thirdLabel, firstDivider, secondDivider, thirdDivider);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if third_label is absent, the
        // message names R.id.third_label, and the labels and dividers after it are not checked.
        String resourceImage = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceImage));
    }
}
