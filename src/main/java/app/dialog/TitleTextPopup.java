/*
 * Popup with five text choices that styles each choice's own text and reports taps through an
 * ItemClickListener. The constructor applies whole-text size spans of 48, 44, 40, 36 and 28 to the
 * first through fifth views and bolds the first four. highlightColor gives one choice a light
 * background and sets the rest to white. onClick maps a tapped view's id to an index in the same 0
 * to 4 range, calls the listener and then always dismisses.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.DensityUtil;

import com.milevio.norberen.databinding.PopupTitleTextBinding;
import com.milevio.norberen.span.NoteAbsoluteSizeSpan;
import com.milevio.norberen.span.NoteStyleSpan;

import listener.ItemClickListener;

public class TitleTextPopup extends PopupWindow implements View.OnClickListener {

    public PopupTitleTextBinding binding;
    /**
     * Optional; when it is null, taps only close the popup.
     */
    public ItemClickListener listener;

    public TitleTextPopup(Context context) {
        super(context);
        binding = PopupTitleTextBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();
        setContentView(view);
        // Fixed size of 106 by 270 dp, independent of screen size.
        setWidth(DensityUtil.dpToPx(context, 106));
        setHeight(DensityUtil.dpToPx(context, 270));
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // The span string copies the text from the layout, and the styled copy then replaces the
        // view's text, so a later setText on the view would drop these spans.
        SpannableString firstSpanString = new SpannableString(binding.firstTextView.getText());
        // Spans run from 0 to the full length; with SPAN_EXCLUSIVE_EXCLUSIVE, characters inserted
        // at either end would not pick them up.
        firstSpanString.setSpan(new NoteAbsoluteSizeSpan(48), 0, firstSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstSpanString.setSpan(new NoteStyleSpan(Typeface.BOLD), 0, firstSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.firstTextView.setText(firstSpanString);

        SpannableString secondSpanString = new SpannableString(binding.secondTextView.getText());
        secondSpanString.setSpan(new NoteAbsoluteSizeSpan(44), 0, secondSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondSpanString.setSpan(new NoteStyleSpan(Typeface.BOLD), 0, secondSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.secondTextView.setText(secondSpanString);

        SpannableString thirdSpanString = new SpannableString(binding.thirdTextView.getText());
        thirdSpanString.setSpan(new NoteAbsoluteSizeSpan(40), 0, thirdSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        thirdSpanString.setSpan(new NoteStyleSpan(Typeface.BOLD), 0, thirdSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.thirdTextView.setText(thirdSpanString);

        SpannableString fourthSpanString = new SpannableString(binding.fourthTextView.getText());
        fourthSpanString.setSpan(new NoteAbsoluteSizeSpan(36), 0, fourthSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fourthSpanString.setSpan(new NoteStyleSpan(Typeface.BOLD), 0, fourthSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fourthTextView.setText(fourthSpanString);

        // The fifth choice gets only the size span and no bold span, so it is the only one left in
        // normal weight.
        SpannableString fifthSpanString = new SpannableString(binding.fifthTextView.getText());
        fifthSpanString.setSpan(new NoteAbsoluteSizeSpan(28), 0, fifthSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fifthTextView.setText(fifthSpanString);

        // All five views share this popup's onClick, which tells them apart by view id.
        binding.firstTextView.setOnClickListener(this);
        binding.secondTextView.setOnClickListener(this);
        binding.thirdTextView.setOnClickListener(this);
        binding.fourthTextView.setOnClickListener(this);
        binding.fifthTextView.setOnClickListener(this);
    }

    /**
     * paintType 1 to 4 highlights the first to fourth view and 0 highlights the fifth; every other
     * view is set to white. Any other value matches no case and leaves all five backgrounds as
     * they were. For example, highlightColor(0) gives fifthTextView #F9F9F9 and the other four
     * white.
     */
    public void highlightColor(int paintType) {
        int focusColor = Color.parseColor("#F9F9F9");
        switch (paintType) {
            case 1:
                binding.firstTextView.setBackgroundColor(focusColor);
                binding.secondTextView.setBackgroundColor(Color.WHITE);
                binding.thirdTextView.setBackgroundColor(Color.WHITE);
                binding.fourthTextView.setBackgroundColor(Color.WHITE);
                binding.fifthTextView.setBackgroundColor(Color.WHITE);
                break;
            case 2:
                binding.firstTextView.setBackgroundColor(Color.WHITE);
                binding.secondTextView.setBackgroundColor(focusColor);
                binding.thirdTextView.setBackgroundColor(Color.WHITE);
                binding.fourthTextView.setBackgroundColor(Color.WHITE);
                binding.fifthTextView.setBackgroundColor(Color.WHITE);
                break;
            case 3:
                binding.firstTextView.setBackgroundColor(Color.WHITE);
                binding.secondTextView.setBackgroundColor(Color.WHITE);
                binding.thirdTextView.setBackgroundColor(focusColor);
                binding.fourthTextView.setBackgroundColor(Color.WHITE);
                binding.fifthTextView.setBackgroundColor(Color.WHITE);
                break;
            case 4:
                binding.firstTextView.setBackgroundColor(Color.WHITE);
                binding.secondTextView.setBackgroundColor(Color.WHITE);
                binding.thirdTextView.setBackgroundColor(Color.WHITE);
                binding.fourthTextView.setBackgroundColor(focusColor);
                binding.fifthTextView.setBackgroundColor(Color.WHITE);
                break;
            case 0:
                binding.firstTextView.setBackgroundColor(Color.WHITE);
                binding.secondTextView.setBackgroundColor(Color.WHITE);
                binding.thirdTextView.setBackgroundColor(Color.WHITE);
                binding.fourthTextView.setBackgroundColor(Color.WHITE);
                binding.fifthTextView.setBackgroundColor(focusColor);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ids from 2131231734 down to 2131231730 send 0, 4, 3, 2 and 1 in turn, always with null
        // data; these are the same values highlightColor accepts.
        switch (v.getId()) {
            case 2131231734:
                if (listener != null) {
                    listener.onItemClick(v, 0, null);
                }
                break;
            case 2131231733:
                if (listener != null) {
                    listener.onItemClick(v, 4, null);
                }
                break;
            case 2131231732:
                if (listener != null) {
                    listener.onItemClick(v, 3, null);
                }
                break;
            case 2131231731:
                if (listener != null) {
                    listener.onItemClick(v, 2, null);
                }
                break;
            case 2131231730:
                if (listener != null) {
                    listener.onItemClick(v, 1, null);
                }
                break;
        }
        // Dismiss runs after every click, even for an unmatched id or a null listener, so the
        // popup never stays open after a tap.
        dismiss();
    }
}
