package livedata.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次有效消息
 */
public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped so that delivery goes through the shared pending flag.
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    /**
     * The same as observe, under the name the login screens use for their one-shot events.
     */
    public final void observeEvent(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    @Override
    public final void setValue(Object t) {
        // Set before passing the value on, so a wrapper notified during that call already finds it
        // pending.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * setValue (the prescription list's handlers and jobs call e).
     */
    public final void e(Object t) {
        setValue(t);
    }
}
