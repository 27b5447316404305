/*
 * callbacks is a raw list, filled and read by the dispatch code.
 */
package dispatch;

import java.util.ArrayList;

/**
 * One entry of an InsetsDispatcher: its list of callbacks.
 */
public class InsetsEntry {
    public final ArrayList callbacks = new ArrayList();
}
