/*
 * Keeps the layout and a nullable Boolean; run calls finishRefresh with delay 0 and success true,
 * passing the Boolean through. The kind argument is not stored, so it changes nothing.
 */
package y5;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout's finish-refresh runnable: run ends the refresh at
 * once (success) and sets no-more-data as given. Kind 0 is the only one used.
 */
public final class b_2 implements Runnable {
    private final SmartRefreshLayout layout;
    private final Boolean noMoreData;

    public b_2(SmartRefreshLayout layout, int kind, Boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishRefresh(0, true, noMoreData);
    }
}
