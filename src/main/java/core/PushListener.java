/*
 * Fields are joined in a fixed order, separated by commas, under the devlog tag. String
 * concatenation prints any null field as null.
 */
package core;

import android.util.Log;

import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushMessage;

/**
 * The app's push listener, registered by AppApplication. A received push is only logged; the
 * notification itself is posted by TIMPush (foreground posting stays enabled).
 */
public final class PushListener extends TIMPushListener {
    @Override
    public void onRecvPushMessage(TIMPushMessage message) {
        Log.e("devlog", "onRecvPushMessage: " + message.getMessageID() + "," + message.getTitle() + "," + message.getDesc() + "," + message.getExt());
    }
}
