/*
 * Wraps an observer so it runs only when it atomically flips the event's pending flag from true to
 * false, which delivers each set value at most once.
 */
package livedata.util;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Object observer;
    public SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        if (liveEvent.pending.compareAndSet(true, false)) {
            ((Observer) observer).onChanged(t);
        }
    }
}
