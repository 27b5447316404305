package z5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The RefreshLayout handed to the app's refresh and load-more handlers, under the name R8 gave it.
 */
public final class d_2 {
    public final RefreshLayout layout;

    public d_2(RefreshLayout layout) {
        this.layout = layout;
    }
}
