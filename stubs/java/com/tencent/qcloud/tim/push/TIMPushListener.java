package com.tencent.qcloud.tim.push;

/**
 * Stand-in for TIMPushListener of the TIMPush SDK (not served by the registry). The app extends it
 * and registers it with TIMPushManager.addPushListener; pushes handed to TIMPushManager.deliver
 * arrive in onRecvPushMessage on the main thread. The base method does nothing.
 */
public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }
}
