package livedata.util;

import android.util.Log;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次有效消息
 */
public final class SingleLiveEvent extends e0_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void d(w_2 owner, f0_2 observer) {
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped so that delivery goes through the shared pending flag.
        super.d(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void e(Object t) {
        // Set before passing the value on, so a wrapper notified during that call already finds it
        // pending.
        pending.set(true);
        super.e(t);
    }
}
