/*
 * Dialog button listener that opens the system app-details settings screen for the WebActivity's
 * own package, where a refused permission can be granted.
 */
package app.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyrorio.pharmacist.web.WebActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final WebActivity activity;

    public SettingsDialogClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action identifies the app by a package-scheme Uri built from this package
        // name.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
