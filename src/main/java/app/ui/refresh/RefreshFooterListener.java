/*
 * Adds the footer hook onFooterFinish, which takes a boolean and returns one, to the header
 * callbacks.
 */
package app.ui.refresh;

public interface RefreshFooterListener extends RefreshHeaderListener {
    boolean onFooterFinish(boolean finished);
}
