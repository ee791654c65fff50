/*
 * Runs a feedback screen where the user types a question and a contact, attaches up to three
 * images or mp4 videos, and submits. The selected items live in mediaList, and refreshMediaViews
 * redraws the three slots from its size after each delete; the slot clicks decide from that same
 * size whether to pick more media or preview an existing item. Picking first goes through a
 * permission request, and the picker's result is handed to SelectResultListener with this
 * activity. Submit checks the two fields and the e-mail format, then launches a coroutine in the
 * view model's scope. onCreate observes the view model's loading and feedbackResult and routes
 * every click into onClick.
 */
package com.quaravan.quaravan.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import callbacks.StringResolver;
import callbacks.UserInfoCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.milevio.norberen.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityFeedbackBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import engine.PictureImageEngine;

import feedback.ContentTextWatcher;
import feedback.SelectResultListener;
import feedback.SubmitFeedbackBlock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import permission.PermissionHelper;

public final class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion companion = new Companion();

    /**
     * The first getBinding call in onCreate inflates the layout before setContentView uses its root.
     */
    private ActivityFeedbackBinding binding;

    /**
     * Stays null until the first getViewModel call fills it.
     */
    private FeedbackViewModel viewModel;

    /**
     * Holds the selected LocalMedia items in slot order, so element i is drawn in slot i+1;
     * refreshMediaViews draws sizes 0 to 3.
     */
    public final ArrayList mediaList = new ArrayList();

    /**
     * Inflates once through BindingInitializer and returns the same instance afterwards; there is
     * no locking, and the callers are this activity's own callbacks.
     */
    public final ActivityFeedbackBinding getBinding() {
        if (binding == null) binding = (ActivityFeedbackBinding) new BindingInitializer().invoke();
        return binding;
    }

    public final FeedbackViewModel getViewModel() {
        // ViewModelLazy takes this activity's store, factory and extras providers and returns the
        // FeedbackViewModel kept in that store, creating it on first use; the field then caches it
        // so later calls skip the lookup.
        if (viewModel == null) viewModel = (FeedbackViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new StoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this)).getValue();
        return viewModel;
    }

    // Shows the three media slots according to how many items are selected
    public final void refreshMediaViews() {
        // Every case sets each slot's layout, delete icon, play icon and image, so the screen
        // matches the list whatever was shown before. With n items, slots 1 to n show the items
        // and slot n+1 is the add slot with the placeholder; for size 1, slot 1 is filled, slot 2
        // is the add slot and slot 3 is hidden.
        switch (mediaList.size()) {
            // With an empty list only slot 1 is visible, acting as the add slot.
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
                // The play icon marks a video, decided from the item's MIME type.
                getBinding().ivPlayIcon1.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(0)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(View.INVISIBLE);
                // Loads the thumbnail from the item's available path into slot 1.
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).getAvailablePath()).into(getBinding().imageView1);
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
                getBinding().ivPlayIcon1.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(0)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(1)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(View.INVISIBLE);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).getAvailablePath()).into(getBinding().imageView1);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(1)).getAvailablePath()).into(getBinding().imageView2);
                getBinding().imageView3.setImageResource(R.drawable.idea_pic);
                return;
            // With a full list, all three slots hold items and none acts as an add slot, so no
            // more media can be picked until one is deleted.
            case 3:
                getBinding().tvImageCount.setText("3/3");
                getBinding().imageLayout1.setVisibility(View.VISIBLE);
                getBinding().imageLayout2.setVisibility(View.VISIBLE);
                getBinding().imageLayout3.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage1.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage2.setVisibility(View.VISIBLE);
                getBinding().ivDeleteImage3.setVisibility(View.VISIBLE);
                getBinding().ivPlayIcon1.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(0)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon2.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(1)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                getBinding().ivPlayIcon3.setVisibility(PictureMimeType.isHasVideo(((LocalMedia) mediaList.get(2)).getMimeType()) ? View.VISIBLE : View.INVISIBLE);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(0)).getAvailablePath()).into(getBinding().imageView1);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(1)).getAvailablePath()).into(getBinding().imageView2);
                Glide.with(getAppContext()).load(((LocalMedia) mediaList.get(2)).getAvailablePath()).into(getBinding().imageView3);
                return;
            // A size above 3 leaves the views as they were.
            default:
                return;
        }
    }

    // Requests the permission, then opens the media picker for the remaining free slots
    public final void checkPermissionAndSelect() {
        PermissionHelper permissionHelper = new PermissionHelper(this, 2);
        final class PermissionDeniedAction extends Lambda implements Function0 {
            public PermissionDeniedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Shows the permission_denied_tip message and opens no picker.
                String string = FeedbackActivity.this.getString(R.string.permission_denied_tip);
                FeedbackActivity.this.showShortToast(string);
                return Unit.INSTANCE;
            }
        }
        final class SelectMediaAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Only these MIME types are listed in the gallery, so videos other than mp4 do not
                // appear.
                String[] mimeTypes = {"image/jpg", "image/jpeg", "image/png", "image/webp", "video/mp4"};
                // The limit is the number of free slots. The add slot is clicked only when the
                // list holds 0 to 2 items, so the limit is 1 to 3; with 1 item, 2 more can be
                // picked. Videos get the same limit.
                int maxCount = 3 - FeedbackActivity.this.mediaList.size();
                // The picker's result goes to SelectResultListener, which is given this activity.
                PictureSelector.create(FeedbackActivity.this)
                        .openGallery(SelectMimeType.ofAll())
                        .setQueryOnlyMimeType(mimeTypes)
                        .setMaxSelectNum(maxCount)
                        .setMaxVideoSelectNum(maxCount)
                        .setImageEngine(PictureImageEngine.Holder.instance)
                        .forResult(new SelectResultListener(FeedbackActivity.this));
                return Unit.INSTANCE;
            }

            public SelectMediaAction() {
                super(0);
            }
        }
        // Hands the helper the select action and the denied action; no picker is opened directly
        // here.
        permissionHelper.request(new SelectMediaAction(), new PermissionDeniedAction());
    }

    // Opens the external preview screen for the selected media, starting at the given position
    public final void previewMedia(int position) {
        // The preview gets a copy, so deleting items later does not change the list it received.
        // A filled slot is visible only when it holds an item, so a click gives a position inside
        // this list. Items can be removed only through the delete icons on this screen.
        ArrayList<LocalMedia> previewList = new ArrayList<>(mediaList);
        // The preview uses the same image engine as the picker and starts at the clicked index.
        PictureSelector.create(this).openPreview()
                .setImageEngine(PictureImageEngine.Holder.instance)
                .startActivityPreview(position, false, previewList);
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view against the bound views in turn; the first match handles the
        // click and returns.
        if (java.util.Objects.equals(view, getBinding().ivBack)) {
            finish();
            return;
        }
        // A tap on the background only hides the soft keyboard.
        if (java.util.Objects.equals(view, getBinding().rootView)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        // A slot acts as the add slot when its index equals the list size (slot 1 with 0 items,
        // slot 2 with 1, slot 3 with 2); otherwise it holds an item and opens the preview at that
        // index.
        if (java.util.Objects.equals(view, getBinding().imageLayout1)) {
            if (mediaList.size() == 0) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(0);
                return;
            }
        }
        if (java.util.Objects.equals(view, getBinding().imageLayout2)) {
            if (mediaList.size() == 1) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(1);
                return;
            }
        }
        if (java.util.Objects.equals(view, getBinding().imageLayout3)) {
            if (mediaList.size() == 2) {
                checkPermissionAndSelect();
                return;
            } else {
                previewMedia(2);
                return;
            }
        }
        if (java.util.Objects.equals(view, getBinding().ivDeleteImage1)) {
            // Removing index 0 shifts later items down, so after the redraw [a, b, c] becomes [b,
            // c] shown in slots 1 and 2, and slot 3 becomes the add slot.
            mediaList.remove(0);
            refreshMediaViews();
            return;
        }
        if (java.util.Objects.equals(view, getBinding().ivDeleteImage2)) {
            // Delete icon 2 is visible only with two or more items, so index 1 exists when it is
            // tapped.
            mediaList.remove(1);
            refreshMediaViews();
            return;
        }
        // The test is inverted: any view other than delete icon 3 falls through to the submit
        // check below, while delete icon 3 skips it and removes index 2 at the end.
        if (!java.util.Objects.equals(view, getBinding().ivDeleteImage3)) {
            if (java.util.Objects.equals(view, getBinding().tvSubmit)) {
                // The analytics event is sent before validation, so it counts every tap on submit,
                // including the ones that are refused.
                MobclickAgent.onEvent(App.getContext(), "contact_feedback_submit");
                // Trimming makes whitespace-only input count as empty.
                String content = getBinding().etContent.getText().toString().trim();
                String contact = getBinding().etContactInformation.getText().toString().trim();
                // The checks run in the order question, contact, then e-mail format; the first
                // failure shows its message and stops the submit.
                if (content.length() == 0) {
                    String string = getString(R.string.feedback_please_input_question);
                    showShortToast(string);
                    return;
                }
                if (contact.length() == 0) {
                    String string2 = getString(R.string.feedback_please_input_contact_information);
                    showShortToast(string2);
                    return;
                } else {
                    // A contact that does not pass the e-mail check is refused with the email_format_error
                    // message.
                    if (!RegexUtils.isEmail(contact)) {
                        String string3 = getString(R.string.email_format_error);
                        showShortToast(string3);
                        return;
                    }
                    FeedbackViewModel viewModel = getViewModel();
                    // The block receives the field's list object itself.
                    ArrayList mediaList = this.mediaList;
                    // Submit the feedback within the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            SubmitFeedbackBlock.SubmitFeedbackBlock(content, contact, viewModel, mediaList));
                    return;
                }
            }
            return;
        }
        // Reached only for delete icon 3, which is visible only when the list holds three items.
        mediaList.remove(2);
        refreshMediaViews();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().rootView);

        // Both observers use this activity as lifecycle owner; the StringResolver and
        // UserInfoCallback handlers are each built with this activity and a code number.
        getViewModel().loading.observe(this, new StringResolver(this, 3));
        getViewModel().feedbackResult.observe(this, new UserInfoCallback(this, 4));

        android.widget.EditText etContent = getBinding().etContent;
        // The watcher is built with this activity and is attached to the question field only.
        ContentTextWatcher textWatcher = new ContentTextWatcher(this);
        etContent.addTextChangedListener(textWatcher);

        FeedbackActivity feedbackActivity = this;
        // Each clickable view gets its own ActivityClickListener built with this activity; onClick
        // then matches against these same views, so a view added here needs a matching branch
        // there.
        getBinding().ivBack.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout1.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout2.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().imageLayout3.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage1.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage2.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().ivDeleteImage3.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().tvSubmit.setOnClickListener(new ActivityClickListener(feedbackActivity));
        getBinding().rootView.setOnClickListener(new ActivityClickListener(feedbackActivity));
    }

    // Inflates the view binding on first access
    private final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflates with the activity's layout inflater and no parent; onCreate then sets the
            // root as the content view.
            return ActivityFeedbackBinding.inflate(FeedbackActivity.this.getLayoutInflater());
        }
    }

    public static final class Companion {
    }
}
