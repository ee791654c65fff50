/*
 * Binds the layout_note_thumbnail view tree to typed final fields. inflate builds the views, and
 * bind finds each required descendant by id, stops at the first one that is missing, and otherwise
 * passes them all to the constructor. The constructor stores most views under one name each and
 * also exposes several under a second name. Two fields can therefore hold the same object, and a
 * change made through either is seen through both. All fields are set once, at bind time.
 */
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

public final class LayoutNoteThumbnailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * llAllPage holds the first_layout view. Field names and ids differ throughout, so bind is
     * where to see which id feeds which field.
     */
    @NonNull
    public final LinearLayout llAllPage;
    @NonNull
    public final LinearLayout llBookmark;
    /**
     * Holds the editor_layout view, the one section typed as ConstraintLayout rather than
     * LinearLayout.
     */
    @NonNull
    public final ConstraintLayout rlSearch;
    /**
     * Holds the input_text view.
     */
    @NonNull
    public final EditText etSearch;
    /**
     * Holds the first_thumbnail_icon view.
     */
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvThumbnail;
    /**
     * Holds the third_layout view, the same object that emptyView refers to.
     */
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final LinearLayout thumbnailTopLayout;
    @NonNull
    public final TextView tvAllPage;
    @NonNull
    public final TextView tvBookmark;
    /**
     * Holds the third_label view, the same object as resultCountView.
     */
    @NonNull
    public final TextView thirdLabel;
    /**
     * The three divider fields come from first_divider, second_divider and third_divider, in that
     * order.
     */
    @NonNull
    public final View vAllPageLine;
    @NonNull
    public final View vBookmarkLine;
    @NonNull
    public final View thirdDivider;

    /**
     * Set from the view bind finds under spare_icon; no separate id is looked up for it.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The same views under the names other editor classes read.
     */
    @NonNull
    public final RecyclerView recyclerView, resultList;
    /**
     * The third_layout view, identical to llSearchResult.
     */
    @NonNull
    public final LinearLayout emptyView;
    /**
     * The third_label view, identical to thirdLabel.
     */
    @NonNull
    public final TextView resultCountView;

    // spareLayout is only required to exist; it is not kept.
    public LayoutNoteThumbnailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllPage,
            @NonNull LinearLayout llBookmark, @NonNull ConstraintLayout rlSearch, @NonNull EditText etSearch,
            @NonNull ImageView ivClear, @NonNull ImageView spareIcon,
            @NonNull RecyclerView rvThumbnail, @NonNull LinearLayout llSearchResult,
            @NonNull LinearLayout spareLayout, @NonNull LinearLayout thumbnailTopLayout, @NonNull TextView tvAllPage,
            @NonNull TextView tvBookmark, @NonNull TextView thirdLabel, @NonNull View vAllPageLine,
            @NonNull View vBookmarkLine, @NonNull View thirdDivider) {
        this.rootLayout = rootView;
        this.llAllPage = llAllPage;
        this.llBookmark = llBookmark;
        this.rlSearch = rlSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvThumbnail = rvThumbnail;
        this.llSearchResult = llSearchResult;
        this.thumbnailTopLayout = thumbnailTopLayout;
        this.tvAllPage = tvAllPage;
        this.tvBookmark = tvBookmark;
        this.thirdLabel = thirdLabel;
        this.vAllPageLine = vAllPageLine;
        this.vBookmarkLine = vBookmarkLine;
        this.thirdDivider = thirdDivider;
        // ivClose receives the spareIcon argument, so it is the spare_icon view.
        this.ivClose = spareIcon;
        // The chained assignment makes recyclerView, resultList and rvThumbnail hold the one
        // thumbnail_recycler_view instance. Setting an adapter or layout manager through any of
        // them affects what the others see.
        this.recyclerView = this.resultList = rvThumbnail;
        this.emptyView = llSearchResult;
        this.resultCountView = thirdLabel;
    }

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
        // The parent is given only so the inflater can produce matching layout params. Attachment
        // happens through addView and only when attachToParent is true, and bind then runs on the
        // detached or attached root alike.
        View root = inflater.inflate(R.layout.layout_note_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoteThumbnailBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, because each nested level sets it before
        // searching. When a lookup returns null, control falls out of the nest with id naming the
        // first missing view. Example: first_layout through input_text are found but
        // first_thumbnail_icon is not. The message then names first_thumbnail_icon, and the later
        // ids are never searched.
        int id = R.id.first_layout;
        LinearLayout llAllPage = ViewBindings.findChildViewById(rootView, R.id.first_layout);
        if (llAllPage != null) {
            id = R.id.second_layout;
            LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, R.id.second_layout);
            if (llBookmark != null) {
                id = R.id.editor_layout;
                ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, R.id.editor_layout);
                if (rlSearch != null) {
                    id = R.id.input_text;
                    EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.input_text);
                    if (etSearch != null) {
                        id = R.id.first_thumbnail_icon;
                        ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.first_thumbnail_icon);
                        if (ivClear != null) {
                            id = R.id.spare_icon;
                            // spare_icon is required like the others, though only ivClose keeps
                            // it.
                            ImageView spare_icon = ViewBindings.findChildViewById(rootView, R.id.spare_icon);
                            if (spare_icon != null) {
                                id = R.id.thumbnail_recycler_view;
                                RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail_recycler_view);
                                if (rvThumbnail != null) {
                                    id = R.id.third_layout;
                                    LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, R.id.third_layout);
                                    if (llSearchResult != null) {
                                        id = R.id.spare_layout;
                                        // spare_layout must be present for bind to succeed, even
                                        // though the constructor drops it.
                                        LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, R.id.spare_layout);
                                        if (spareLayout != null) {
                                            id = R.id.fourth_layout;
                                            LinearLayout thumbnailTopLayout = ViewBindings.findChildViewById(rootView, R.id.fourth_layout);
                                            if (thumbnailTopLayout != null) {
                                                id = R.id.first_label;
                                                TextView tvAllPage = ViewBindings.findChildViewById(rootView, R.id.first_label);
                                                if (tvAllPage != null) {
                                                    id = R.id.second_label;
                                                    TextView tvBookmark = ViewBindings.findChildViewById(rootView, R.id.second_label);
                                                    if (tvBookmark != null) {
                                                        id = R.id.third_label;
                                                        TextView thirdLabel = ViewBindings.findChildViewById(rootView, R.id.third_label);
                                                        if (thirdLabel != null) {
                                                            id = R.id.first_divider;
                                                            View vAllPageLine = ViewBindings.findChildViewById(rootView, R.id.first_divider);
                                                            if (vAllPageLine != null) {
                                                                id = R.id.second_divider;
                                                                View vBookmarkLine = ViewBindings.findChildViewById(rootView, R.id.second_divider);
                                                                if (vBookmarkLine != null) {
                                                                    id = R.id.third_divider;
                                                                    View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.third_divider);
                                                                    if (thirdDivider != null) {
                                                                        // The root is cast to LinearLayout only after every
                                                                        // lookup succeeds. A missing child is therefore
                                                                        // reported before a wrong root type could raise
                                                                        // ClassCastException.
                                                                        return new LayoutNoteThumbnailBinding((LinearLayout) rootView, llAllPage, llBookmark,
                                                                                rlSearch, etSearch, ivClear, spare_icon,
                                                                                rvThumbnail, llSearchResult, spareLayout, thumbnailTopLayout, tvAllPage,
                                                                                tvBookmark, thirdLabel, vAllPageLine, vBookmarkLine, thirdDivider);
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
        // Reached only when some lookup returned null. getResourceName turns the tracked id into
        // package:type/entry form for the message, and the exception propagates to the caller of
        // bind or inflate.
        String resourceImage = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceImage));
    }
}
