/*
 * Opens a dialog listing every EnvType by name. When one is picked, it saves that name in private
 * preferences and shows a toast naming it. The target must be a TestActivity, and the kind is not
 * kept. The running environment is not touched here; only the stored name changes.
 */
package com.google.android.material.sidesheet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyrorio.pharmacist.module.main.ui.TestActivity;

import common.ErrorLog;
import env.EnvType;

/**
 * A click listener of the app's own; the kind tells the callers
 * apart. Kind 4 (TestActivity's "button", the only caller) is the environment switch: the chosen
 * EnvType name is stored in env_prefs under key_current_env_name, which AppApplication reads on
 * the next start.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;

    public c_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TestActivity activity = (TestActivity) this.target;
        // values() follows declaration order, so the dialog's position which indexes names
        // directly.
        EnvType[] types = EnvType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            // name() gives the declared constant name, which a toString override cannot change.
            names[i] = types[i].name();
        }
        new AlertDialog.Builder(activity)
                .setTitle("切换环境")
                .setItems(names, (dialog, which) -> {
                    // apply() writes to disk asynchronously, but the in-memory preferences hold
                    // the new name at once.
                    activity.getSharedPreferences("env_prefs", Context.MODE_PRIVATE).edit()
                            .putString("key_current_env_name", names[which]).apply();
                    ErrorLog.showToast("已切换到 " + names[which] + "，重启应用后生效");
                })
                .show();
    }
}
