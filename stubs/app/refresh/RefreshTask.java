package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's delayed finish runnable under a renamed name: ends the refresh,
 * successful or not.
 */
public final class RefreshTask implements Runnable {
    public final int delayed;
    public final Object layout;
    public final boolean success;

    public RefreshTask(int delayed, Object layout, boolean success) {
        this.delayed = delayed;
        this.layout = layout;
        this.success = success;
    }

    @Override
    public void run() {
        ((RefreshLayout) layout).finishRefresh(delayed, success, false);
    }
}
