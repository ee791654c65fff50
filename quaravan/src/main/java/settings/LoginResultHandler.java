package settings;

import com.quaravan.quaravan.ui.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** a new server config may open or close sign-in: the account rows follow */
public final class LoginResultHandler implements Function1<Object, Unit> {
    private final SettingActivity activity;

    public LoginResultHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object config) {
        activity.updateLoginVisibility();
        return Unit.INSTANCE;
    }
}
