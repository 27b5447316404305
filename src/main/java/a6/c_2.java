package a6;

/**
 * SmartRefreshLayout's SpinnerStyle: only a type in the app.ui.refresh
 * listener signatures, which nothing implements or calls.
 */
public final class c_2 {
}
