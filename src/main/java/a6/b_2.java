package a6;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * SmartRefreshLayout's RefreshState under the name R8 gave it (app.ui.refresh listener signatures).
 */
public final class b_2 {
    public final RefreshState state;

    public b_2(RefreshState state) {
        this.state = state;
    }
}
