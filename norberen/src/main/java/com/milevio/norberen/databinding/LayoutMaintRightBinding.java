/*
 * Binds the views of layout_maint_right to typed final fields so callers can reach them without
 * repeated lookups. inflate builds the layout, adds it to a parent when asked, and hands the root
 * to bind. bind is the only path that checks anything: it looks up each required child in a fixed
 * order, stops at the first absent one and throws an exception naming it. Otherwise it passes
 * every view to the constructor. The constructor copies them into fields and also fills alias
 * fields: some point at views already found, others come from extra findViewById calls on the root
 * that bind never checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.PersonalHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout_maint_right, found once by bind. Every field except extraView is
 * non-null after bind returns, because bind throws before it constructs anything if a required
 * view is missing.
 */
public final class LayoutMaintRightBinding implements ViewBinding {
    /**
     * Set from the root view that bind cast to ConstraintLayout. getRoot returns this object, and
     * it is the view inflate adds to a parent.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * bind passes the root view for this parameter as well, so contentLayout is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Found under img_create. addButton holds this same object, so a listener set through either
     * name is set on one view.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * Found under img_sort_by. sortButton holds this same object.
     */
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    /**
     * Found under img_path_back.
     */
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final ImageView seventhIcon;
    @NonNull
    public final LinearLayout firstMenuLayout;
    /**
     * Typed as plain View, so bind accepts a view of any class under tv_bulk_operations_cancel.
     * Callers need a cast before using methods of a subclass.
     */
    @NonNull
    public final View tvBulkOperationsCancel;
    /**
     * Found under ll_bulk_operations_delete, not under an id named after this field.
     */
    @NonNull
    public final LinearLayout secondMenuLayout;
    /**
     * Found under tv_sort_by. Whatever sits under that id must be a LinearLayout or a subclass, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout thirdMenuLayout;
    /**
     * This field and the three after it are found under ll_bulk_operations_recover_all,
     * ll_bulk_operations_move, ll_bulk_operations_private and ll_bulk_operations_start, in that
     * order.
     */
    @NonNull
    public final LinearLayout fourthMenuLayout;
    @NonNull
    public final LinearLayout fifthMenuLayout;
    @NonNull
    public final LinearLayout sixthMenuLayout;
    @NonNull
    public final LinearLayout seventhMenuLayout;
    @NonNull
    public final LinearLayout eighthMenuLayout;
    @NonNull
    public final LinearLayout ninthMenuLayout;
    /**
     * Found under ll_search. The constructor looks up the same id again for searchView.
     */
    @NonNull
    public final LinearLayout tenthMenuLayout;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * A nested binding built from the not_note_layout child. The views inside that child are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutNotNoteBinding notNoteBinding;
    /**
     * Found under rv_file.
     */
    @NonNull
    public final RecyclerView noteRecyclerView;
    /**
     * Found under refresh_layout and must be a SmartRefreshLayout from the library imported above.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Found under sort_model_click. sortView holds this same object.
     */
    @NonNull
    public final View footerView;
    /**
     * Found under ll_bulk_operations_remove_completely and must be a TextView or a subclass there.
     */
    @NonNull
    public final TextView llBulkOperationsRemoveCompletely;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView tvCurrentPath;
    @NonNull
    public final TextView tvListModel;
    /**
     * Found under tv_pre_path.
     */
    @NonNull
    public final TextView pathView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView messageView;
    /**
     * This is the only field that may be null. bind looks it up without a check, so callers must
     * test it before use.
     */
    @Nullable
    public final View extraView;

    // The names the home screens and their listeners read; the views are those of the ids below.
    @NonNull
    public final ImageView sixthIcon;
    /**
     * Unlike most fields in this group, this one and tvBulkOperationsSelecetNum are checked by
     * bind and come straight from constructor parameters.
     */
    @NonNull
    public final TextView tvBulkOperationsSelecetAll;
    @NonNull
    public final TextView tvBulkOperationsSelecetNum;
    /**
     * Filled in the constructor by findViewById, not by bind. img_nav_set is not among the ids
     * bind checks, so its absence does not stop binding, and the field holds whatever findViewById
     * returns, which is null when no view has that id.
     */
    @NonNull
    public final ImageView imgNavSet;
    /**
     * Filled the same way as imgNavSet, from img_nav_sidebar, with no check in bind.
     */
    @NonNull
    public final ImageView imgNavSidebar;
    /**
     * Looked up under ll_search, the id bind already required for tenthMenuLayout. In a layout
     * with a single ll_search view, both fields hold that one view.
     */
    @NonNull
    public final View searchView;
    /**
     * A second name for footerView. It is assigned from the same reference, so the two fields are
     * one view.
     */
    @NonNull
    public final View sortView;
    /**
     * A second name for thirdIcon, the view under img_sort_by.
     */
    @NonNull
    public final ImageView sortButton;
    /**
     * A second name for firstIcon, the view under img_create.
     */
    @NonNull
    public final ImageView addButton;
    /**
     * Filled by findViewById on ll_bulk_operations_top in the constructor. bind does not check
     * this id.
     */
    @NonNull
    public final View llBulkOperationsTop;
    /**
     * Filled by findViewById on ll_bulk_operations_bottom in the constructor. bind does not check
     * this id.
     */
    @NonNull
    public final View bulkMenuLayout;
    /**
     * Filled by findViewById on l_layout in the constructor. bind does not check this id.
     */
    @NonNull
    public final View lLayout;
    /**
     * Filled by findViewById on tv_title in the constructor. bind does not check this id.
     */
    @NonNull
    public final TextView labelView;

    // sixthIcon and personalHeader are only required to exist; they are not kept.
    public LayoutMaintRightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
            @NonNull ImageView seventhIcon, @NonNull LinearLayout firstMenuLayout, @NonNull View tvBulkOperationsCancel,
            @NonNull LinearLayout secondMenuLayout, @NonNull LinearLayout thirdMenuLayout,
            @NonNull LinearLayout fourthMenuLayout, @NonNull LinearLayout fifthMenuLayout,
            @NonNull LinearLayout sixthMenuLayout, @NonNull LinearLayout seventhMenuLayout,
            @NonNull LinearLayout eighthMenuLayout, @NonNull LinearLayout ninthMenuLayout,
            @NonNull LinearLayout tenthMenuLayout, @NonNull LinearLayout headerLayout,
            @NonNull LayoutNotNoteBinding notNoteBinding, @NonNull PersonalHeader personalHeader,
            @NonNull RecyclerView noteRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View footerView, @NonNull TextView llBulkOperationsRemoveCompletely, @NonNull TextView subtitleView,
            @NonNull TextView tvBulkOperationsSelecetAll, @NonNull TextView tvBulkOperationsSelecetNum, @NonNull TextView sizeView,
            @NonNull TextView tvCurrentPath, @NonNull TextView tvListModel, @NonNull TextView pathView,
            @NonNull TextView tagView, @NonNull TextView statusView, @NonNull TextView summaryView,
            @NonNull TextView detailView, @NonNull TextView hintView, @NonNull TextView infoView,
            @NonNull TextView messageView, @Nullable View extraView) {
        // No checks are done here. The non-null guarantee comes from bind, so a direct caller of
        // this constructor must uphold it.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        // Fields are assigned in declaration order except sixthIcon and the bulk-selection text
        // views, which are set further down with the alias group. Every final field must be
        // assigned exactly once before the constructor ends.
        this.seventhIcon = seventhIcon;
        this.firstMenuLayout = firstMenuLayout;
        this.tvBulkOperationsCancel = tvBulkOperationsCancel;
        this.secondMenuLayout = secondMenuLayout;
        this.thirdMenuLayout = thirdMenuLayout;
        this.fourthMenuLayout = fourthMenuLayout;
        this.fifthMenuLayout = fifthMenuLayout;
        this.sixthMenuLayout = sixthMenuLayout;
        this.seventhMenuLayout = seventhMenuLayout;
        this.eighthMenuLayout = eighthMenuLayout;
        this.ninthMenuLayout = ninthMenuLayout;
        this.tenthMenuLayout = tenthMenuLayout;
        this.headerLayout = headerLayout;
        // Stores the nested binding object itself, so its views are reached through this field.
        this.notNoteBinding = notNoteBinding;
        this.noteRecyclerView = noteRecyclerView;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
        this.llBulkOperationsRemoveCompletely = llBulkOperationsRemoveCompletely;
        this.subtitleView = subtitleView;
        this.sizeView = sizeView;
        this.tvCurrentPath = tvCurrentPath;
        this.tvListModel = tvListModel;
        this.pathView = pathView;
        this.tagView = tagView;
        this.statusView = statusView;
        this.summaryView = summaryView;
        this.detailView = detailView;
        this.hintView = hintView;
        this.infoView = infoView;
        this.messageView = messageView;
        // Stored as given, including null when bind found no view under R.id.v.
        this.extraView = extraView;
        // sixthIcon is stored here from its parameter. personalHeader is the one constructor
        // parameter that no field keeps.
        this.sixthIcon = sixthIcon;
        this.tvBulkOperationsSelecetAll = tvBulkOperationsSelecetAll;
        this.tvBulkOperationsSelecetNum = tvBulkOperationsSelecetNum;
        // The lookups from here down run once, at construction, so a view added under one of these
        // ids later is not picked up. findViewById checks rootView itself and then all of its
        // descendants.
        this.imgNavSet = rootView.findViewById(R.id.img_nav_set);
        this.imgNavSidebar = rootView.findViewById(R.id.img_nav_sidebar);
        // Uses ll_search again. bind has already proven that id exists, so this lookup finds a
        // view whenever bind built the object.
        this.searchView = rootView.findViewById(R.id.ll_search);
        // These three lines copy references only. sortView, sortButton and addButton become the
        // objects already held in footerView, thirdIcon and firstIcon, and no new lookup is made.
        this.sortView = footerView;
        this.sortButton = thirdIcon;
        this.addButton = firstIcon;
        // ll_bulk_operations_top and ll_bulk_operations_bottom are read into plain View fields, so
        // any view class under them is accepted.
        this.llBulkOperationsTop = rootView.findViewById(R.id.ll_bulk_operations_top);
        this.bulkMenuLayout = rootView.findViewById(R.id.ll_bulk_operations_bottom);
        this.lLayout = rootView.findViewById(R.id.l_layout);
        // Assigned to a TextView field, so a view of another class under tv_title makes the
        // constructor throw a ClassCastException.
        this.labelView = rootView.findViewById(R.id.tv_title);
    }

    /**
     * Returns the view that inflate adds to the parent when attachToParent is true.
     */
    @Override
    @NonNull
    public View getRoot() {
        // When the object was built by bind, this is the same object as contentLayout, so the two
        // names can be used interchangeably.
        return rootLayout;
    }

    /**
     * With no parent, the root gets no layout params from a container. Whoever adds it later must
     * supply them.
     */
    @NonNull
    public static LayoutMaintRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the attach branch in the
        // three-argument overload is skipped and parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * For example, inflate(inflater, list, true) returns a binding whose getRoot() is the new
     * ConstraintLayout, already added as the last child of list. inflate(inflater, list, false)
     * returns the same kind of binding with the root unattached, but with layout params made for
     * list.
     */
    @NonNull
    public static LayoutMaintRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that parent. Attaching is false
        // so the call returns the layout's own root rather than parent, and bind then searches the
        // right tree.
        View root = inflater.inflate(R.layout.layout_maint_right, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            // addView without an index appends the root after the parent's existing children and
            // uses the layout params the inflater produced from parent.
            parent.addView(root);
        }
        // The root is already attached when bind runs. If a required view is missing, the
        // exception is thrown after parent has gained the child.
        return bind(root);
    }

    /**
     * Checks the required views in a fixed order and stops at the first one that is missing. id
     * always holds the id being looked up, so the exception names exactly that view. This method
     * never returns null.
     */
    @NonNull
    public static LayoutMaintRightBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout fails with a
        // ClassCastException even when every child is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // The first id to check. If img_create is absent, no nested block runs and control falls
        // straight to the throw, with id still holding this value.
        int id = R.id.img_create;
        // Each result is assigned to its declared type. A view of another class under this id
        // fails with a ClassCastException, not with the missing-view message.
        ImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.img_create);
        // Each null test guards the next lookup. A failure skips every nested block and reaches
        // the code after them, which reads id. On success, id is never read.
        if (firstIcon != null) {
            id = R.id.img_list_model;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.img_list_model);
            if (secondIcon != null) {
                id = R.id.img_sort_by;
                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, R.id.img_sort_by);
                if (thirdIcon != null) {
                    id = R.id.fourth_icon;
                    ImageView fourthIcon = ViewBindings.findChildViewById(rootView, R.id.fourth_icon);
                    if (fourthIcon != null) {
                        id = R.id.img_path_back;
                        ImageView fifthIcon = ViewBindings.findChildViewById(rootView, R.id.img_path_back);
                        if (fifthIcon != null) {
                            // sixthIcon must exist even though the binding does not keep it.
                            // Removing it from the layout makes bind throw.
                            id = R.id.list_model_click;
                            // The result goes to the constructor and is stored in the sixthIcon
                            // field.
                            ImageView sixthIcon = ViewBindings.findChildViewById(rootView, R.id.list_model_click);
                            if (sixthIcon != null) {
                                id = R.id.seventh_icon;
                                ImageView seventhIcon = ViewBindings.findChildViewById(rootView, R.id.seventh_icon);
                                if (seventhIcon != null) {
                                    id = R.id.first_menu_layout;
                                    LinearLayout firstMenuLayout = ViewBindings.findChildViewById(rootView, R.id.first_menu_layout);
                                    if (firstMenuLayout != null) {
                                        id = R.id.tv_bulk_operations_cancel;
                                        View tvBulkOperationsCancel = ViewBindings.findChildViewById(rootView, R.id.tv_bulk_operations_cancel);
                                        if (tvBulkOperationsCancel != null) {
                                            id = R.id.ll_bulk_operations_delete;
                                            // The second through seventh menu layouts come from
                                            // the bulk-operation ids, so a change to one of those
                                            // ids in the layout also changes what these fields
                                            // point at.
                                            LinearLayout secondMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_delete);
                                            if (secondMenuLayout != null) {
                                                id = R.id.tv_sort_by;
                                                LinearLayout thirdMenuLayout = ViewBindings.findChildViewById(rootView, R.id.tv_sort_by);
                                                if (thirdMenuLayout != null) {
                                                    id = R.id.ll_bulk_operations_recover_all;
                                                    LinearLayout fourthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_recover_all);
                                                    if (fourthMenuLayout != null) {
                                                        id = R.id.ll_bulk_operations_move;
                                                        LinearLayout fifthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_move);
                                                        if (fifthMenuLayout != null) {
                                                            id = R.id.ll_bulk_operations_private;
                                                            LinearLayout sixthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_private);
                                                            if (sixthMenuLayout != null) {
                                                                id = R.id.ll_bulk_operations_start;
                                                                LinearLayout seventhMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_start);
                                                                if (seventhMenuLayout != null) {
                                                                    id = R.id.eighth_menu_layout;
                                                                    LinearLayout eighthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.eighth_menu_layout);
                                                                    if (eighthMenuLayout != null) {
                                                                        id = R.id.ninth_menu_layout;
                                                                        LinearLayout ninthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ninth_menu_layout);
                                                                        if (ninthMenuLayout != null) {
                                                                            id = R.id.ll_search;
                                                                            // ll_search is required here. Its presence is what
                                                                            // lets the later findViewById for searchView
                                                                            // succeed.
                                                                            LinearLayout tenthMenuLayout = ViewBindings.findChildViewById(rootView, R.id.ll_search);
                                                                            if (tenthMenuLayout != null) {
                                                                                id = R.id.header_layout;
                                                                                // header_layout must be a LinearLayout or a subclass
                                                                                // for this assignment to succeed.
                                                                                LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
                                                                                if (headerLayout != null) {
                                                                                    id = R.id.not_note_layout;
                                                                                    View notNoteLayout = ViewBindings.findChildViewById(rootView, R.id.not_note_layout);
                                                                                    if (notNoteLayout != null) {
                                                                                        // The nested layout is bound at once. If its own
                                                                                        // icon_view is missing, LayoutNotNoteBinding.bind
                                                                                        // throws with that name, and the views after this
                                                                                        // point are never checked.
                                                                                        LayoutNotNoteBinding notNoteBinding = LayoutNotNoteBinding.bind(notNoteLayout);
                                                                                        // personalHeader must exist but is not stored, so no
                                                                                        // field gives access to it.
                                                                                        id = R.id.personal_header;
                                                                                        // id is set after the nested bind returns. A missing
                                                                                        // personal_header is reported under its own name,
                                                                                        // while a failure inside the nested bind leaves id
                                                                                        // at not_note_layout and throws from there instead.
                                                                                        PersonalHeader personalHeader = ViewBindings.findChildViewById(rootView, R.id.personal_header);
                                                                                        if (personalHeader != null) {
                                                                                            id = R.id.rv_file;
                                                                                            // The view under rv_file must be a RecyclerView or a
                                                                                            // subclass.
                                                                                            RecyclerView noteRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_file);
                                                                                            if (noteRecyclerView != null) {
                                                                                                id = R.id.refresh_layout;
                                                                                                // refresh_layout must hold a SmartRefreshLayout, the
                                                                                                // class from the refresh library imported above.
                                                                                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                                                                                                if (refreshLayout != null) {
                                                                                                    id = R.id.sort_model_click;
                                                                                                    // Accepted as any View. The same reference later
                                                                                                    // fills both footerView and sortView.
                                                                                                    View footerView = ViewBindings.findChildViewById(rootView, R.id.sort_model_click);
                                                                                                    if (footerView != null) {
                                                                                                        // The bulk bar's Remove completely: both home screens register their click on llBulkOperationsRemoveCompletely.
                                                                                                        id = R.id.ll_bulk_operations_remove_completely;
                                                                                                        // Must be a TextView or a subclass, as the
                                                                                                        // variable's type requires.
                                                                                                        TextView llBulkOperationsRemoveCompletely = ViewBindings.findChildViewById(rootView, R.id.ll_bulk_operations_remove_completely);
                                                                                                        if (llBulkOperationsRemoveCompletely != null) {
                                                                                                            id = R.id.subtitle_view;
                                                                                                            TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
                                                                                                            if (subtitleView != null) {
                                                                                                                // tvBulkOperationsSelecetAll and tvBulkOperationsSelecetNum are required in the layout.
                                                                                                                id = R.id.tv_bulk_operations_selecet_all;
                                                                                                                TextView tvBulkOperationsSelecetAll = ViewBindings.findChildViewById(rootView, R.id.tv_bulk_operations_selecet_all);
                                                                                                                if (tvBulkOperationsSelecetAll != null) {
                                                                                                                    id = R.id.tv_bulk_operations_selecet_num;
                                                                                                                    // tv_bulk_operations_selecet_num is the last of the
                                                                                                                    // bulk-selection views bind checks. The top and
                                                                                                                    // bottom bulk bars are not checked here; the
                                                                                                                    // constructor looks them up.
                                                                                                                    TextView tvBulkOperationsSelecetNum = ViewBindings.findChildViewById(rootView, R.id.tv_bulk_operations_selecet_num);
                                                                                                                    if (tvBulkOperationsSelecetNum != null) {
                                                                                                                        id = R.id.size_view;
                                                                                                                        // The views from size_view through message_view are
                                                                                                                        // all TextView lookups, checked one by one in this
                                                                                                                        // order. The first missing one is the one named in
                                                                                                                        // the exception.
                                                                                                                        TextView sizeView = ViewBindings.findChildViewById(rootView, R.id.size_view);
                                                                                                                        if (sizeView != null) {
                                                                                                                            id = R.id.tv_current_path;
                                                                                                                            TextView tvCurrentPath = ViewBindings.findChildViewById(rootView, R.id.tv_current_path);
                                                                                                                            if (tvCurrentPath != null) {
                                                                                                                                id = R.id.tv_list_model;
                                                                                                                                TextView tvListModel = ViewBindings.findChildViewById(rootView, R.id.tv_list_model);
                                                                                                                                if (tvListModel != null) {
                                                                                                                                    id = R.id.tv_pre_path;
                                                                                                                                    // pathView comes from tv_pre_path, not from an id
                                                                                                                                    // spelled like the field.
                                                                                                                                    TextView pathView = ViewBindings.findChildViewById(rootView, R.id.tv_pre_path);
                                                                                                                                    if (pathView != null) {
                                                                                                                                        id = R.id.tag_view;
                                                                                                                                        TextView tagView = ViewBindings.findChildViewById(rootView, R.id.tag_view);
                                                                                                                                        if (tagView != null) {
                                                                                                                                            id = R.id.status_view;
                                                                                                                                            TextView statusView = ViewBindings.findChildViewById(rootView, R.id.status_view);
                                                                                                                                            if (statusView != null) {
                                                                                                                                                id = R.id.summary_view;
                                                                                                                                                TextView summaryView = ViewBindings.findChildViewById(rootView, R.id.summary_view);
                                                                                                                                                if (summaryView != null) {
                                                                                                                                                    id = R.id.detail_view;
                                                                                                                                                    TextView detailView = ViewBindings.findChildViewById(rootView, R.id.detail_view);
                                                                                                                                                    if (detailView != null) {
                                                                                                                                                        id = R.id.hint_view;
                                                                                                                                                        TextView hintView = ViewBindings.findChildViewById(rootView, R.id.hint_view);
                                                                                                                                                        if (hintView != null) {
                                                                                                                                                            id = R.id.info_view;
                                                                                                                                                            TextView infoView = ViewBindings.findChildViewById(rootView, R.id.info_view);
                                                                                                                                                            if (infoView != null) {
                                                                                                                                                                id = R.id.message_view;
                                                                                                                                                                TextView messageView = ViewBindings.findChildViewById(rootView, R.id.message_view);
                                                                                                                                                                // The last required check. Once it passes, every
                                                                                                                                                                // required id has been found, and only the optional
                                                                                                                                                                // lookup below can yield null without a throw.
                                                                                                                                                                if (messageView != null) {
                                                                                                                                                                    // Optional view, may be absent in some layout variants
                                                                                                                                                                    View extraView = ViewBindings.findChildViewById(rootView, R.id.v);
                                                                                                                                                                    // contentLayout is passed twice, filling both
                                                                                                                                                                    // rootLayout and contentLayout. The lookup order
                                                                                                                                                                    // above decides which view a failure reports, not
                                                                                                                                                                    // this argument order.
                                                                                                                                                                    return new LayoutMaintRightBinding(contentLayout, contentLayout, firstIcon,
                                                                                                                                                                            secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon,
                                                                                                                                                                            firstMenuLayout, tvBulkOperationsCancel, secondMenuLayout, thirdMenuLayout,
                                                                                                                                                                            fourthMenuLayout, fifthMenuLayout, sixthMenuLayout, seventhMenuLayout,
                                                                                                                                                                            eighthMenuLayout, ninthMenuLayout, tenthMenuLayout, headerLayout,
                                                                                                                                                                            notNoteBinding, personalHeader, noteRecyclerView, refreshLayout, footerView,
                                                                                                                                                                            llBulkOperationsRemoveCompletely, subtitleView, tvBulkOperationsSelecetAll, tvBulkOperationsSelecetNum, sizeView, tvCurrentPath, tvListModel,
                                                                                                                                                                            pathView, tagView, statusView, summaryView, detailView, hintView, infoView,
                                                                                                                                                                            messageView, extraView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id. For example,
        // if third_icon is the first one absent, the message ends with the full resource name,
        // such as "com.milevio.norberen:id/third_icon".
        String resourceImage = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it. A caller
        // that may pass a layout lacking a required view must catch it. getResourceName itself
        // throws Resources.NotFoundException for an id with no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceImage));
    }
}
