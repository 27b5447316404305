/*
 * Holds no fields, so every instance is alike whatever layout built it.
 */
package z5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The RefreshLayout handed to the app's refresh and load-more handlers.
 * The handlers only check that they got one, so the layout is not kept.
 */
public final class d_2 {
    public d_2(RefreshLayout layout) {
    }
}
