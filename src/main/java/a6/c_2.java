package a6;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * SmartRefreshLayout's SpinnerStyle under the name R8 gave it (app.ui.refresh listener signatures).
 */
public final class c_2 {
    public final SpinnerStyle style;

    public c_2(SpinnerStyle style) {
        this.style = style;
    }
}
