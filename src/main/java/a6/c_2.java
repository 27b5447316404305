package a6;

/**
 * SmartRefreshLayout's SpinnerStyle under the name R8 gave it: only a type in the app.ui.refresh
 * listener signatures, which nothing implements or calls.
 */
public final class c_2 {
}
