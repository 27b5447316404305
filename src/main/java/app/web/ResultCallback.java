/*
 * Activity-result callback that casts the result to ActivityResult, throwing ClassCastException
 * for any other type, and only touches the WebHelper singleton.
 */
package app.web;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        WebHelper.getInstance();
    }
}
