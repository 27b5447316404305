package com.tencent.qcloud.tim.push;

/**
 * Stand-in for TIMPushCallback of the TIMPush SDK (not served by the registry): the result callback
 * of TIMPushManager's calls. Subclasses override what they need; the base methods do nothing.
 */
public class TIMPushCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}
