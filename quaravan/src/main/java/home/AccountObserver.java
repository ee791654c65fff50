package home;

import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The version answer may lift the block on the automatic subscribe screen (a forced update keeps it).
 */
public final class AccountObserver extends Lambda<Unit> implements Function1<CheckVersionResponse, Unit> {
    private final MainActivity activity;

    public AccountObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(CheckVersionResponse response) {
        activity.openAutoSubscribe();
        return Unit.INSTANCE;
    }
}
