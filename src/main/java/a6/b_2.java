package a6;

/**
 * SmartRefreshLayout's RefreshState: only a type in the app.ui.refresh
 * listener signatures, which nothing implements or calls.
 */
public final class b_2 {
}
