package refresh;

import androidx.annotation.NonNull;

import com.quaravan.quaravan.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import data.SyncManager;

/**
 * Pull to refresh on the home screen: starts a sync; SyncObserver ends the refresh when it is done.
 */
public final class RefreshListener implements OnRefreshListener {
    private final MainActivity activity;

    public RefreshListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        SyncManager.instance.sync();
    }
}
