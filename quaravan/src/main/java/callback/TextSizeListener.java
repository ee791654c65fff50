package callback;

import com.quaravan.quaravan.ui.setting.SettingActivity;

import settings.TextSizePopup;
import util.SpUtils;

/** a text size chosen in the settings is stored (the editor's zoom follows it) and shown */
public final class TextSizeListener implements TextSizePopup.Listener {
    private final SettingActivity activity;

    public TextSizeListener(SettingActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onTextSizeSelected(int size) {
        SpUtils.putInt("TEXT_SIZE", size);
        activity.updateTextSizeLabel();
    }
}
