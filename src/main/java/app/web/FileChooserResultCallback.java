/*
 * Turns the result of a file-picking or photo activity into the Uri array that a WebView file
 * chooser is waiting for. It reads the pending ValueCallback and the camera output Uri from
 * WebActivity and delivers one value. It then clears both fields so the next chooser request
 * starts fresh.
 */
package app.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyrorio.pharmacist.web.WebActivity;

public final class FileChooserResultCallback implements ActivityResultCallback {
    public final WebActivity activity;

    public FileChooserResultCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri[] results = null;
        ActivityResult result2 = (ActivityResult) result;
        ValueCallback<Uri[]> callback = activity.fileChooserCallback;
        // With no pending chooser there is nothing to answer, so outputUri is left untouched here.
        if (callback == null) {
            return;
        }

        if (result2.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result2.getData();
            // A single data Uri wins over clip data. The camera output Uri is used only when the
            // intent carries neither. For example, a pick of three files arrives as clip data and
            // yields an array of three.
            if (data != null && data.getData() != null) {
                // 单文件
                results = new Uri[]{data.getData()};
            } else if (data != null && data.getClipData() != null) {
                // 多文件
                ClipData clipData = data.getClipData();
                int count = clipData.getItemCount();
                results = new Uri[count];
                for (int i = 0; i < count; i++) {
                    results[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (activity.outputUri != null) {
                // 拍照结果在指定路径
                results = new Uri[]{activity.outputUri};
            }
        } else {
            // A cancelled or failed activity delivers null, which the WebView takes as no
            // selection.
            results = null;
        }

        callback.onReceiveValue(results);
        activity.fileChooserCallback = null;
        activity.outputUri = null;
    }

}
