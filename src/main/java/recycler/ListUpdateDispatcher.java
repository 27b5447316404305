/*
 * Passes every insert, remove, move and change to an AdapterListUpdateCallback over the adapter.
 * Positions and counts reach the adapter's notify calls unchanged.
 */
package recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a list differ's updates to the adapter's notify calls (androidx AdapterListUpdateCallback).
 * Kind 9 is the only one used.
 */
public final class ListUpdateDispatcher implements ListUpdateCallback {
    public final int kind;
    private final AdapterListUpdateCallback callback;

    public ListUpdateDispatcher(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        // The callback is created once and bound to this adapter for the dispatcher's lifetime, so
        // a different adapter needs a new dispatcher.
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
