/*
 * Extends ListenerHolder with a public int kind that tells callbacks apart.
 */
package callback;

import app.listener.ListenerHolder;

/**
 * The ListenerHolder under the name WorkBenchesFragment builds it with; kind 19 is the workbench
 * receive switch.
 */
public final class CheckedChangeCallback extends ListenerHolder {
    public final int kind;

    /**
     * The fragment goes to ListenerHolder's constructor; kind is stored here unchanged.
     */
    public CheckedChangeCallback(int kind, Object fragment) {
        super(fragment);
        this.kind = kind;
    }
}
