/*
 * Keeps the layout and a primitive boolean; run calls finishLoadMore with delay 0 and success
 * true, passing the flag through. The kind argument is not stored, so it changes nothing.
 */
package y5;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout's finish-load-more runnable: run ends the load at
 * once (success) and sets no-more-data as given. Kind 0 is the only one used.
 */
public final class d_2 implements Runnable {
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    public d_2(int kind, SmartRefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(0, true, noMoreData);
    }
}
