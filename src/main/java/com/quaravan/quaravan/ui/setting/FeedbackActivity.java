package com.quaravan.quaravan.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import b8.n_2;

import callbacks.StringResolver;
import callbacks.UserInfoCallback;

import com.blankj.utilcode.util.f_2;
import com.bumptech.glide.Glide;
import com.milevio.norberen.R;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityFeedbackBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import engine.PictureImageEngine;

import feedback.ContentTextWatcher;
import feedback.SubmitFeedbackBlock;

import g4.i_2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import permission.PermissionHelper;

import t4.a_2;
import t4.b_2;
import t4.c_2;
import t4.d_2;
import t4.e_2;

/**
 * Feedback screen: the user enters a question and a contact, and may attach up to three images or
 * MP4 videos shown in three slots.
 */
public final class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion companion = new Companion();

    /**
     * Filled by BindingInitializer; the first getBinding call in onCreate inflates the layout
     * before setContentView uses its root.
     */
    public final i7.j_2 binding$delegate = (i7.j_2) c8.f1_2.u(new BindingInitializer());

    /**
     * The view model is kept in this activity's ViewModelStore, so it outlives configuration
     * changes and its observers are re-attached in onCreate.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
            new StoreProvider(this),
            new FactoryProvider(this),
            new CreationExtrasProvider(this));

    /**
     * Selected LocalMedia items in slot order: index i is drawn in slot i+1. The picker never
     * offers more than the free slots, so the size stays between 0 and 3.
     */
    public final ArrayList mediaList = new ArrayList();

    public final ActivityFeedbackBinding getBinding() {
        return (ActivityFeedbackBinding) this.binding$delegate.getValue();
    }

    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A fresh style is built on every call and used by both the picker and the preview, so both
     * screens look the same.
     */
    public final b_2 buildPictureSelectorConfig() {
        b_2 style = new b_2();
        e_2 titleStyle = new e_2();
        titleStyle.d = ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg);
        titleStyle.e = ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg);
        titleStyle.f = R.drawable.ps_ic_grey_arrow;
        int backDrawable = R.drawable.ps_ic_black_back;
        titleStyle.a = backDrawable;
        titleStyle.b = backDrawable;
        titleStyle.c = ContextCompat.getColor(getAppContext(), R.color.color_subject_font);
        titleStyle.g = true;
        titleStyle.h = true;
        a_2 barStyle = new a_2();
        barStyle.a = ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg);
        barStyle.c = ContextCompat.getColor(getAppContext(), R.color.color_subject_font);
        barStyle.b = ContextCompat.getColor(getAppContext(), R.color.color_ordinary_font);
        barStyle.d = false;
        d_2 selectStyle = new d_2();
        selectStyle.a = ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg);
        selectStyle.b = true;
        selectStyle.f = ContextCompat.getColor(getAppContext(), R.color.color_ordinary_font);
        selectStyle.g = ContextCompat.getColor(getAppContext(), R.color.color_subject_font);
        selectStyle.d = R.drawable.selector_picture_selector;
        selectStyle.c = R.drawable.selector_picture_selector;
        selectStyle.e = ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg);
        c_2 animationStyle = new c_2();
        animationStyle.a = R.anim.anim_activity_open_enter;
        animationStyle.b = R.anim.anim_activity_close_exit;
        animationStyle.c = R.anim.anim_activity_open_enter;
        animationStyle.d = R.anim.anim_activity_close_exit;
        style.a = titleStyle;
        style.c = barStyle;
        style.b = selectStyle;
        style.d = animationStyle;
        return style;
    }

    // Shows the three media slots according to how many items are selected
    public final void refreshMediaViews() {
        // Slot size+1 is the add slot, visible with the placeholder and no delete icon; later
        // slots are hidden. With 1 item: "1/3", slot 1 shows the item and its delete icon, slot 2
        // shows the placeholder, slot 3 is invisible. Any size above 3 leaves the views as they
        // are.
        switch (mediaList.size()) {
            case 0:
                getBinding().tvImageCount.setText("0/3");
                getBinding().imageLayout1.setVisibility(View.VISIBLE);
                getBinding().imageLayout2.setVisibility(View.INVISIBLE);
                getBinding().imageLayout3.setVisibility(View.INVISIBLE);
                getBinding().ivDeleteImage1.setVisibility(View.INVISIBLE);
                getBinding().ivDeleteImage2.setVisibility(View.INVISIBLE);
                getBinding().ivDeleteImage3.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon1.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(View.INVISIBLE);
                // Unused slots are reset to the placeholder. Otherwise a deleted item's image
                // would stay in the view it was loaded into.
                getBinding().imageView1.setImageResource(R.drawable.idea_pic);
                getBinding().imageView2.setImageResource(R.drawable.idea_pic);
                getBinding().imageView3.setImageResource(R.drawable.idea_pic);
                return;
            case 1:
                getBinding().tvImageCount.setText("1/3");
                getBinding().imageLayout1.setVisibility(View.VISIBLE);
                getBinding().imageLayout2.setVisibility(View.VISIBLE);
                getBinding().imageLayout3.setVisibility(View.INVISIBLE);
                getBinding().ivDeleteImage1.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage2.setVisibility(View.INVISIBLE);
                getBinding().ivDeleteImage3.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon1.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(0)).o) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(View.INVISIBLE);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).c).into(getBinding().imageView1);
                // This slot held item 2 before a delete, so it is reset too.
                getBinding().imageView2.setImageResource(R.drawable.idea_pic);
                getBinding().imageView3.setImageResource(R.drawable.idea_pic);
                return;
            case 2:
                getBinding().tvImageCount.setText("2/3");
                getBinding().imageLayout1.setVisibility(View.VISIBLE);
                getBinding().imageLayout2.setVisibility(View.VISIBLE);
                getBinding().imageLayout3.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage1.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage2.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage3.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon1.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(0)).o) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(1)).o) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(View.INVISIBLE);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).c).into(getBinding().imageView1);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(1)).c).into(getBinding().imageView2);
                getBinding().imageView3.setImageResource(R.drawable.idea_pic);
                return;
            case 3:
                getBinding().tvImageCount.setText("3/3");
                getBinding().imageLayout1.setVisibility(View.VISIBLE);
                getBinding().imageLayout2.setVisibility(View.VISIBLE);
                getBinding().imageLayout3.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage1.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage2.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage3.setVisibility(View.VISIBLE);
                getBinding().ivPlayIcon1.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(0)).o) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(1)).o) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(f.b_2.s(((LocalMedia) mediaList.get(2)).o) ? View.VISIBLE : View.INVISIBLE);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).c).into(getBinding().imageView1);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(1)).c).into(getBinding().imageView2);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(2)).c).into(getBinding().imageView3);
                return;
            default:
                return;
        }
    }

    // Requests the permission, then opens the media picker for the remaining free slots
    public final void checkPermissionAndSelect() {
        // The picker opens only from SelectMediaAction. PermissionDeniedAction only shows a tip.
        PermissionHelper permissionHelper = new PermissionHelper(this, 2);
        final class PermissionDeniedAction extends Lambda implements Function0 {
            public PermissionDeniedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String string = FeedbackActivity.this.getString(R.string.permission_denied_tip);
                FeedbackActivity.this.copyToClipboard(string);
                return Unit.INSTANCE;
            }
        }
        final class SelectMediaAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                i_2 selectionModel = new i_2(new g4.j_2(FeedbackActivity.this), 0);
                b_2 selectorStyle = FeedbackActivity.this.buildPictureSelectorConfig();
                h4.a_2 selectorConfig = (h4.a_2) selectionModel.a;
                selectorConfig.X = selectorStyle;
                selectorConfig.p = false;
                // Only JPEG, PNG and WebP images and MP4 videos can be picked.
                String[] mimeTypes = {"image/jpg", "image/jpeg", "image/png", "image/webp", "video/mp4"};
                selectorConfig.y.addAll(Arrays.asList(mimeTypes));
                // The limit is the number of free slots. The add slot is clicked only when the
                // list holds 0 to 2 items, so the limit is 1 to 3; with 1 item, 2 more can be
                // picked.
                int maxCount = 3 - FeedbackActivity.this.mediaList.size();
                h4.a_2 selectorConfig2 = (h4.a_2) selectionModel.a;
                selectorConfig2.i = selectorConfig2.h == 1 ? 1 : maxCount;
                int maxVideoCount = 3 - FeedbackActivity.this.mediaList.size();
                h4.a_2 selectorConfig3 = (h4.a_2) selectionModel.a;
                int chooseMode = selectorConfig3.a;
                // Videos get the same limit unless chooseMode is 2, which makes it 0.
                selectorConfig3.j = chooseMode == 2 ? 0 : maxVideoCount;
                selectorConfig3.x = chooseMode == 0;
                selectorConfig3.Y = PictureImageEngine.Holder.instance;
                selectionModel.a(new SelectResultListener(FeedbackActivity.this));
                return Unit.INSTANCE;
            }

            public SelectMediaAction() {
                super(0);
            }
        }
        permissionHelper.request(new SelectMediaAction(), new PermissionDeniedAction());
    }

    // Opens the external preview screen for the selected media, starting at the given position
    public final void previewMedia(int position) {
        // fragmentReference holds null, so get() returns null and the intent is always started
        // from the activity.
        SoftReference activityReference = new SoftReference<>(this);
        SoftReference fragmentReference = new SoftReference<>(null);
        h4.a_2 previewConfig = new h4.a_2();
        h4.b_2.a().a.add(previewConfig);
        previewConfig.w = false;
        previewConfig.X = buildPictureSelectorConfig();
        previewConfig.Y = PictureImageEngine.Holder.instance;
        // The preview gets a copy, so deleting items later does not change the list it received.
        ArrayList previewList = new ArrayList<>(mediaList);
        if (!f4.a_2.h()) {
            Activity activity = (Activity) activityReference.get();
            Objects.requireNonNull(activity, "Activity cannot be null");
            if (previewConfig.Y == null && previewConfig.a != 3) {
                throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
            }
            // A filled slot is visible only when it holds an item, so a click gives a position
            // inside this list.
            if (previewList.size() == 0) {
                throw new NullPointerException("preview data is null");
            }
            Intent intent = new Intent(activity, PictureSelectorTransparentActivity.class);
            previewConfig.d0.clear();
            previewConfig.d0.addAll(previewList);
            // External preview starting at position, with its delete button hidden. Items can be
            // removed only through the delete icons on this screen.
            intent.putExtra("com.luck.picture.lib.external_preview", true);
            intent.putExtra("com.luck.picture.lib.mode_type_source", 2);
            intent.putExtra("com.luck.picture.lib.current_preview_position", position);
            intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false);
            Fragment fragment = (Fragment) fragmentReference.get();
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
            // w was set to false above, so the style's enter animation is used.
            if (previewConfig.w) {
                int fadeIn = com.luck.picture.lib.R.anim.ps_anim_fade_in;
                activity.overridePendingTransition(fadeIn, fadeIn);
            } else {
                activity.overridePendingTransition(previewConfig.X.d().a, com.luck.picture.lib.R.anim.ps_anim_fade_in);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (a0.e_2.c(view, getBinding().ivBack)) {
            finish();
            return;
        }
        if (a0.e_2.c(view, getBinding().rootLayout)) {
            f_2.a(this);
            return;
        }
        // Each slot either adds media, when it is the first empty slot, or previews the item it
        // shows.
        if (a0.e_2.c(view, getBinding().imageLayout1)) {
            if (mediaList.size() == 0) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(0);
                return;
            }
        }
        if (a0.e_2.c(view, getBinding().imageLayout2)) {
            if (mediaList.size() == 1) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(1);
                return;
            }
        }
        if (a0.e_2.c(view, getBinding().imageLayout3)) {
            if (mediaList.size() == 2) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(2);
                return;
            }
        }
        // Delete icon N is visible only when the list holds at least N items, so the remove stays
        // in range. Later items move down one slot, and the refresh redraws them.
        if (a0.e_2.c(view, getBinding().ivDeleteImage1)) {
            mediaList.remove(0);
            refreshMediaViews();
            return;
        }
        if (a0.e_2.c(view, getBinding().ivDeleteImage2)) {
            mediaList.remove(1);
            refreshMediaViews();
            return;
        }
        if (!a0.e_2.c(view, getBinding().ivDeleteImage3)) {
            if (a0.e_2.c(view, getBinding().tvSubmit)) {
                // The event is logged before any check, so rejected attempts are counted too.
                MobclickAgent.onEvent(App.Companion.getContext(), "contact_feedback_submit");
                String content = n_2.i0(getBinding().etContent.getText().toString()).toString();
                String contact = n_2.i0(getBinding().etContactInformation.getText().toString()).toString();
                // The checks run in order: question, then contact. The first failing one shows its
                // message and stops, and nothing is sent.
                if (content.length() == 0) {
                    String string = getString(R.string.feedback_please_input_question);
                    copyToClipboard(string);
                    return;
                }
                if (contact.length() == 0) {
                    String string2 = getString(R.string.feedback_please_input_contact_information);
                    copyToClipboard(string2);
                    return;
                } else {
                    // A contact that does not pass i_2.a is refused with the email_format_error
                    // message.
                    if (!com.blankj.utilcode.util.i_2.a(contact)) {
                        String string3 = getString(R.string.email_format_error);
                        copyToClipboard(string3);
                        return;
                    }
                    FeedbackViewModel viewModel = getViewModel();
                    ArrayList mediaList = this.mediaList;
                    // Submit the feedback within the view model's scope
                    c8.j_2.q(ViewModelKt.getViewModelScope(viewModel), null, new SubmitFeedbackBlock(content, contact, viewModel, mediaList, null), 3);
                    return;
                }
            }
            return;
        }
        mediaList.remove(2);
        refreshMediaViews();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().rootView);

        // Both observers follow this activity's lifecycle. They are added on each create, and the
        // view model may already hold state from before a configuration change.
        getViewModel().loading.observe(this, new StringResolver(this, 3));
        getViewModel().feedbackResult.observe(this, new UserInfoCallback(this, 4));

        TextView etContent = getBinding().etContent;
        ContentTextWatcher textWatcher = new ContentTextWatcher(this);
        etContent.addTextChangedListener(textWatcher);

        FeedbackActivity feedbackActivity = this;
        // Each view handled in onClick must be registered here, or its branch never runs.
        getBinding().ivBack.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout1.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout2.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout3.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage1.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage2.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage3.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().tvSubmit.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().rootLayout.setOnClickListener(new ActivityClickListener(feedbackActivity));
    }

    // Inflates the view binding on first access
    private final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivityFeedbackBinding.inflate(FeedbackActivity.this.getLayoutInflater());
        }
    }

    public static final class Companion {
    }
}
