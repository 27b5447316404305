/*
 * Reads the saved API environment from the "env_prefs" preferences and uses PROD when the stored
 * name is missing or matches no EnvType constant. It puts both the preferences and the chosen
 * environment on ApiConfig before anything else starts. It then sets the static instance and
 * initializes crash reporting and MMKV. It also creates an app-wide AppState view model and
 * registers a push listener.
 */
package com.cyrorio.pharmacist;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.push.TIMPushManager;

import core.AppState;
import core.PushListener;

import env.ApiConfig;
import env.EnvType;

import kotlin.jvm.internal.Intrinsics;
import logging.EnvLogger;

public final class AppApplication extends Application {
    public static AppApplication instance;
    public AppState viewModel;
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences("env_prefs", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The same preferences object is shared through ApiConfig, so anything that later switches
        // environment writes to the file this method read.
        ApiConfig.prefs = sharedPreferences;

        EnvLogger envLogger = EnvType.log;
        envLogger.getClass();

        EnvType defaultValue = EnvType.PROD;
        String string = sharedPreferences.getString("key_current_env_name", defaultValue.name());
        try {
            if (string == null) {
                string = "PROD";
            }
            // valueOf throws for a name with no matching constant; the catch then leaves
            // defaultValue at PROD.
            defaultValue = EnvType.valueOf(string);
        } catch (Exception e) {
            envLogger.getClass();
        }

        ApiConfig.env = defaultValue;
        instance = this;
        CrashReport.initCrashReport(AppApplication.this, "YOUR_BUGLY_APP_ID", true);
        MMKV.initialize(this);
        // create is called directly rather than through a ViewModelStore, so the viewModel field
        // is what keeps this AppState alive for the whole process.
        ViewModelProvider.AndroidViewModelFactory viewModelProvider = new ViewModelProvider.AndroidViewModelFactory(this);
        AppState viewModel = (AppState) viewModelProvider.create(AppState.class);
        this.viewModel = viewModel;
        TIMPushManager.getInstance().addPushListener(new PushListener());
        TIMPushManager.getInstance().disablePostNotificationInForeground(false);
    }


}
