/*
 * Context menu popup whose four buttons report a click code to an ItemClickListener. showMenu
 * places the popup and sets the fourth button's label. The width is chosen at construction from a
 * language code read from resources, with one size for the two Chinese codes and another for
 * English or Spanish.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.databinding.PopupTextBoxMenuBinding;

import java.util.Objects;

import app.callback.ItemClickListener;
import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

public class TextBoxMenuPopup extends PopupWindow implements View.OnClickListener {
    public PopupTextBoxMenuBinding binding;
    /**
     * Set once from NoteApplication.isLargeScreen(); when true, every size below takes its smaller
     * value.
     */
    public boolean compact = NoteApplication.isLargeScreen();
    public Context context;
    public ItemClickListener listener;

    public TextBoxMenuPopup(Context context) {
        super(context);
        this.context = context;
        this.binding = PopupTextBoxMenuBinding.inflate(LayoutInflater.from(context));
        setHeight(DensityUtil.dpToPx(context, this.compact ? 24 : 28));
        setContentView(this.binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // The menu width depends on the UI language
        String language = context.getString(2131624215);
        Objects.requireNonNull(language);
        int languageIndex = -1;
        // The hashCode checks only narrow the candidates, and each match is confirmed with equals.
        // Any code other than zh-rCN, zh-rTW, en or es leaves languageIndex at -1, and no width is
        // set here.
        int hashCode = language.hashCode();
        if (hashCode != -704712386) {
            if (hashCode != -704711850) {
                if (hashCode != 3241) {
                    if (hashCode == 3246 && language.equals("es")) {
                        languageIndex = 3;
                    }
                } else if (language.equals("en")) {
                    languageIndex = 2;
                }
            } else if (language.equals("zh-rTW")) {
                languageIndex = 1;
            }
        } else if (language.equals("zh-rCN")) {
            languageIndex = 0;
        }
        // Chinese gets 199 or 235 dp. English and Spanish get 241 or 285 dp and also widen
        // fourthButton to 111 or 130 dp.
        if (languageIndex == 0 || languageIndex == 1) {
            setWidth(DensityUtil.dpToPx(context, this.compact ? 199 : 235));
        } else if (languageIndex == 2 || languageIndex == 3) {
            setWidth(DensityUtil.dpToPx(context, this.compact ? 241 : 285));
            // fourthButton's params must be LinearLayout.LayoutParams, or the cast throws. They
            // are set back so that the new width takes effect.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.fourthButton.getLayoutParams();
            params.width = DensityUtil.dpToPx(context, this.compact ? 111 : 130);
            this.binding.fourthButton.setLayoutParams(params);
        }
        // All four buttons share this popup as their listener, and onClick tells them apart by
        // view id.
        this.binding.fourthButton.setOnClickListener(this);
        this.binding.firstButton.setOnClickListener(this);
        this.binding.secondButton.setOnClickListener(this);
        this.binding.thirdButton.setOnClickListener(this);
    }

    /**
     * Does nothing while the popup is already showing. setToParam chooses fourthButton's label. In
     * landscape, x moves right by half of screenWidth minus screenHeight, for example by 400 px
     * when these are 2000 and 1200. The popup is raised 10 dp above y.
     */
    public void showMenu(View anchor, int x, int y, boolean setToParam) {
        if (!isShowing()) {
            if (setToParam) {
                this.binding.fourthButton.setText(this.context.getString(2131624069));
            } else {
                this.binding.fourthButton.setText(this.context.getString(2131624076));
            }
            showAtLocation(anchor, 51, NoteApplication.isLandscape() ? x + ((ScreenMetrics.screenWidth - ScreenMetrics.screenHeight) / 2) : x, y - DensityUtil.dpToPx(this.context, 10));
        }
    }

    @Override
    public void onClick(View view) {
        // Codes: copy 1, cut 2, delete 3, surround 0. The popup stays open after a click.
        switch (view.getId()) {
            case R.id.copy_btn /*2131230999*/:
                ItemClickListener itemClickListener = this.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, 1, (Object) null);
                    return;
                }
                return;
            case R.id.cut_btn /*2131231007*/:
                ItemClickListener itemClickListener2 = this.listener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(view, 2, (Object) null);
                    return;
                }
                return;
            case R.id.delete_btn /*2131231019*/:
                ItemClickListener itemClickListener3 = this.listener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onItemClick(view, 3, (Object) null);
                    return;
                }
                return;
            case R.id.surround_btn /*2131231668*/:
                ItemClickListener itemClickListener4 = this.listener;
                if (itemClickListener4 != null) {
                    // Surround alone passes a payload: its own button, looked up again from the
                    // content view.
                    itemClickListener4.onItemClick(view, 0, getContentView().findViewById(R.id.surround_btn));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
