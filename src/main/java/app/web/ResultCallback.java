package app.web;

import androidx.activity.result.ActivityResult;

public final class ResultCallback implements d.a_2 {
    @Override
    public final void onActivityResult(Object result) {
        // The result is not used; only the shared WebHelper is created.
        ActivityResult result2 = (ActivityResult) result;
        WebHelper.getInstance();
    }
}
