/*
 * A focusable popup whose three options show and set the text size. The constructor inflates the
 * binding, checks the option for the given size and wires each option to choose, which reports the
 * new size code and then dismisses the popup.
 */
package settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.PopupTextSizeBinding;

/**
 * The settings' text-size menu (layout popup_text_size): small, middle, large, with the current one
 * checked. A choice goes to the listener (0 small, 1 middle, 2 large) and closes the menu.
 */
public final class TextSizePopup extends PopupWindow {

    public interface Listener {
        void onTextSizeSelected(int size);
    }

    public final PopupTextSizeBinding binding;

    public TextSizePopup(Context context, int size, Listener listener) {
        this(PopupTextSizeBinding.inflate(LayoutInflater.from(context)), size, listener);
    }

    private TextSizePopup(PopupTextSizeBinding binding, int size, Listener listener) {
        super(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.binding = binding;
        // Any size other than 1 or 2, such as -1 or 5, falls back to checking small, so exactly
        // one option starts checked.
        binding.smallOption.setChecked(size != 1 && size != 2);
        binding.middleOption.setChecked(size == 1);
        binding.largeOption.setChecked(size == 2);
        binding.smallOption.setOnClickListener(v -> choose(listener, 0));
        binding.middleOption.setOnClickListener(v -> choose(listener, 1));
        binding.largeOption.setOnClickListener(v -> choose(listener, 2));
    }

    private void choose(Listener listener, int size) {
        listener.onTextSizeSelected(size);
        dismiss();
    }
}
