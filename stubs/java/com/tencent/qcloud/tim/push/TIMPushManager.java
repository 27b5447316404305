package com.tencent.qcloud.tim.push;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the TIMPush SDK (com.tencent.timpush, not served by the registry). It has no push
 * channel and contacts no server: a push reaches the app only through deliver(message), which a
 * test calls to play the part of the push service. Each registered listener then receives it on the
 * main thread, as the SDK reports pushes. The stand-in never posts notifications itself, so
 * disablePostNotificationInForeground has nothing to change.
 *
 * The registration ID is generated on first use and kept for the life of the process.
 */
public final class TIMPushManager {
    private static TIMPushManager instance;

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private String registrationID;

    private TIMPushManager() {
    }

    public static synchronized TIMPushManager getInstance() {
        if (instance == null) {
            instance = new TIMPushManager();
        }
        return instance;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void disablePostNotificationInForeground(boolean disable) {
    }

    /**
     * Answers on the main thread with the stored registration ID.
     */
    public void getRegistrationID(final TIMPushCallback callback) {
        // The callback's onError is never called here, and the ID is a random UUID without its
        // dashes (32 hex characters) rather than one got by registering with a push service.
        final String id;
        synchronized (this) {
            if (registrationID == null) {
                registrationID = UUID.randomUUID().toString().replace("-", "");
            }
            id = registrationID;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
        }
    }

    /**
     * Hands a push to every registered listener on the main thread.
     */
    public void deliver(final TIMPushMessage message) {
        Handler main = new Handler(Looper.getMainLooper());
        for (final TIMPushListener listener : listeners) {
            main.post(() -> listener.onRecvPushMessage(message));
        }
    }
}
