/*
 * Push SDK callback whose kind picks which registration step it logs. Kind 0 reports setting the
 * registration ID, first deferring to the base class. Kind 1 reports fetching the registration ID.
 * Any other kind reports push registration. On success, that last kind starts an ID fetch with a
 * kind 1 callback, so a successful registration is always followed by a logged ID lookup.
 */
package app.audit;

import android.util.Log;

import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;

public final class PushRegistrationCallback extends TIMPushCallback {

    public final int kind;

    public PushRegistrationCallback(int i) {
        this.kind = i;
    }

    @Override // com.tencent.qcloud.tim.push.TIMPushCallback
    public final void onError(int i, String str, Object obj) {
        switch (this.kind) {
            case 0:
                super.onError(i, str, obj);
                Log.e("devlog", "setRegistrationID: error errcode = " + i + " errMsg = " + str);
                break;
            case 1:
                // obj is cast to String here, so a payload of another type would throw
                // ClassCastException inside the callback.
                Log.e("devlog1", "getRegistrationID onError: " + i + "," + str + "," + ((String) obj));
                break;
            default:
                Log.e("devlog1", "registerPush onError: " + i + "," + str + "," + obj);
                break;
        }
    }

    @Override // com.tencent.qcloud.tim.push.TIMPushCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                super.onSuccess(obj);
                Log.e("devlog", "setRegistrationID: success" + obj);
                break;
            case 1:
                Log.e("devlog1", "getRegistrationID onSuccess: " + ((String) obj));
                break;
            default:
                Log.e("devlog1", "registerPush onSuccess: " + obj);
                // Chains the lookup; its outcome arrives in a new kind 1 instance, not in this
                // one.
                TIMPushManager.getInstance().getRegistrationID(new PushRegistrationCallback(1));
                break;
        }
    }
}
