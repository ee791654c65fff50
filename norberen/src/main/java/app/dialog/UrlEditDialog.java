/*
 * Dialog for entering a link title and URL, sized 259 by 160 dp, with a clear button beside each
 * field that shows only while that field has text. showUrlPrompt opens it with a selection range
 * and replace flag and resets the edited span index; showWithTitle opens it on an existing link at
 * a span index. Neither does anything while the dialog is already showing. On confirm, both fields
 * must be non-empty and the URL is normalised. The link is then written into the note editor
 * through the host's activity, either at the cursor or in place of the old link span, before the
 * confirm listener runs and the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.databinding.PopupAddSuperUrlBinding;
import com.milevio.norberen.span.NoteURLSpan;
import com.milevio.norberen.widget.Expired.NorbeRenEditText;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.depend.EditHistory;
import app.listener.NoteEditLinkListener;
import app.utils.DensityUtil;
import app.utils.ToastUtilKt;

/**
 * 网络链接地址输入对话框
 */
public class UrlEditDialog extends Dialog implements View.OnClickListener {

    public PopupAddSuperUrlBinding binding;

    public Context context;

    /**
     * Only stored by showUrlPrompt and handed back to the confirm listener; the editor changes
     * here do not use them.
     */
    public int startPos, endPos;

    /**
     * Gets focus back on cancel and is the first argument of onUrlConfirmed; a null passed to
     * showUrlPrompt keeps the previous view.
     */
    public View anchorView;

    /**
     * -1 means a new link is inserted at the cursor; any other value is an offset where an
     * existing link span is looked up and replaced.
     */
    public int editingSpanIndex = -1;

    /**
     * Only forwarded to the confirm listener.
     */
    public boolean replace = false;

    public OnConfirmListener confirmListener;

    /**
     * When null the editor is left untouched on confirm, though the listener still runs; when set
     * it must be a NoteEditLinkListener, because confirm casts it to one.
     */
    public EditorHost host;
    /**
     * Has no methods; the confirm path reaches the activity only through that cast.
     */
    public interface EditorHost {
    }

    public interface OnConfirmListener {
        void onUrlConfirmed(View popupWindow, String title, String url, int startPos, int endPos, boolean replace);
    }

    public UrlEditDialog(Context context) {
        super(context);
        this.context = context;
        binding = PopupAddSuperUrlBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.root);

        // The width and height are converted from dp to pixels for this context, so the dialog
        // keeps the same physical size on screens of any density.
        Window m = this.getWindow();
        WindowManager.LayoutParams p = m.getAttributes();
        p.width = DensityUtil.dp2px(context,259);
        p.height = DensityUtil.dp2px(context,160);
        m.setAttributes(p);
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog window background
        // is not shown behind the layout.
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        binding.urlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear button hidden for an empty field; setText calls in the show
                // methods run this too, so prefilled text shows the button.
                if (editable.toString().equals("")) {
                    binding.urlClearButton.setVisibility(View.GONE);
                } else {
                    binding.urlClearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    binding.titleClearButton.setVisibility(View.GONE);
                } else {
                    binding.titleClearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // All four buttons share onClick, which tells them apart by view id.
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.titleClearButton.setOnClickListener(this);
        binding.urlClearButton.setOnClickListener(this);
    }

    public void showUrlPrompt(View anchorView, String initialTitle, String initialUrl,
                              int startSelection, int endSelection, boolean isEditingExisting) {
        if (!isShowing()) {
            if (anchorView != null) {
                this.anchorView = anchorView;
            }
            binding.titleEdit.setText(initialTitle);
            binding.urlEdit.setText(initialUrl);
            this.startPos = startSelection;
            this.endPos = endSelection;
            this.replace = isEditingExisting;
            // Clearing it means a confirm after this call inserts a new link instead of editing a
            // span left from an earlier showWithTitle.
            this.editingSpanIndex = -1;
            show();
        }
    }

    /**
     * anchorView, startPos, endPos and replace are not touched, so the confirm listener receives
     * the values from the last showUrlPrompt.
     */
    public void showWithTitle(String title, String url, int spanIndex) {
        if (!isShowing()) {
            binding.titleEdit.setText(title);
            binding.urlEdit.setText(url);
            // Stays set after dismiss until showUrlPrompt resets it or it is set again.
            editingSpanIndex = spanIndex;
            show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 标题清空
             */
            case R.id.tv_url_title_del:
                binding.titleEdit.setText("");
                break;
            /**
             * 链接地址清空
             */
            case R.id.tv_url_link_del:
                binding.urlEdit.setText("");
                break;
            /**
             * 点击取消
             */
            case R.id.tv_url_dialog_cancel:
                this.dismiss();
                // Cancel hands focus back to the anchor view so typing can go on there.
                if (anchorView != null) {
                    anchorView.setFocusable(true);
                    anchorView.requestFocus();
                }
                break;
            /**
             * 点击确认
             */
            case R.id.tv_url_dialog_confirm:
                // The title is checked before the URL; either early return leaves the dialog open
                // with its text intact.
                if (binding.titleEdit.getText().toString().equals("")) {
                    ToastUtilKt.showToast(context, context.getString(R.string.url_title_no_null));
                    return;
                }
                if (binding.urlEdit.getText().toString().equals("")) {
                    ToastUtilKt.showToast(context, context.getString(R.string.url_link_no_null));
                    return;
                }
                String linkUrl = binding.urlEdit.getText().toString();
                if (!linkUrl.startsWith("http")) {
                    linkUrl = "https://" + linkUrl;
                }
                if (!linkUrl.endsWith("/") && !linkUrl.substring(linkUrl.indexOf("://") + 3).matches(".*[/?#].*")) {
                    linkUrl += "/";
                }
                // The editor is updated before the listener runs and the dialog closes.
                if (host != null) {
                    String title = binding.titleEdit.getText().toString();
                    int spanIndex = editingSpanIndex;
                    NoteEditActivity activity = ((NoteEditLinkListener) host).activity;
                    int stateCode = NoteEditActivity.placeholderInt;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (spanIndex == -1) {
                        // 新建链接：插入到当前光标位置
                        NorbeRenEditText editText = activity.getBinding().hotEditText;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                        Intrinsics.checkNotNullExpressionValue(title, "title");
                        Intrinsics.checkNotNullExpressionValue(linkUrl, "url");
                        editText.insertLink(title, linkUrl, editText.getSelectionEnd(), false);
                    } else {
                        // 编辑已有链接：移除旧链接后在原位置重新插入
                        NoteURLSpan[] spans = activity.getBinding().hotEditText.getSpansInRange(spanIndex, spanIndex, NoteURLSpan.class);
                        Intrinsics.checkNotNullExpressionValue(spans, "spans");
                        // If no link span is found at spanIndex, the editor is left unchanged, but
                        // the listener still runs and the dialog still closes.
                        if (spans.length != 0) {
                            NoteURLSpan span = spans[0];
                            NorbeRenEditText editText = activity.getBinding().hotEditText;
                            Intrinsics.checkNotNullExpressionValue(span, "noteURLSpan");
                            int start = editText.spanStartOf(span);
                            int end = activity.getBinding().hotEditText.spanEndOf(span);
                            NorbeRenEditText target = activity.getBinding().hotEditText;
                            Intrinsics.checkNotNullExpressionValue(title, "title");
                            Intrinsics.checkNotNullExpressionValue(linkUrl, "url");
                            Objects.requireNonNull(target);
                            // The span is looked up again over its own bounds in the editable, and
                            // its bounds and flags are read here because a span removed with
                            // removeSpan no longer reports them.
                            NoteURLSpan[] oldSpans = target.getEditableText().getSpans(start, end, NoteURLSpan.class);
                            Intrinsics.checkNotNullExpressionValue(oldSpans, "spans");
                            if (oldSpans.length != 0) {
                                NoteURLSpan oldSpan = oldSpans[0];
                                Intrinsics.checkNotNullExpressionValue(oldSpan, "span");
                                int oldStart = target.spanStartOf(oldSpan);
                                int oldEnd = target.spanEndOf(oldSpan);
                                int spanFlags = target.getEditableText().getSpanFlags(oldSpan);
                                EditHistory history = target.getUndoRedoHelper();
                                Intrinsics.checkNotNull(history);
                                // The removal is logged under the undo history's next sequence
                                // number before the span is removed.
                                target.recordSpanChange("remove_span", oldSpan, oldStart, oldEnd, spanFlags, history.sequence + 1);
                                target.getEditableText().removeSpan(oldSpan);
                                // Also deletes the zero-width space insertLink put after the link
                                // text; insertLink below adds a new one. A span over 10 to 15
                                // removes 10 to 16.
                                target.getEditableText().delete(start, end + 1);
                            }
                            // The new link goes in at the old start so it keeps its place; if the
                            // second lookup found nothing, the old text stays and the new link is
                            // added at start.
                            target.insertLink(title, linkUrl, start, true);
                        }
                    }
                }
                // The listener gets the normalised URL rather than the raw field text, with the
                // title read from the field again.
                if (confirmListener != null)
                    confirmListener.onUrlConfirmed(anchorView, binding.titleEdit.getText().toString(), linkUrl, startPos, endPos, replace);
                // Reached only after both fields pass the checks; an empty field returns earlier
                // and keeps the dialog open.
                this.dismiss();
                break;
        }
    }
}
