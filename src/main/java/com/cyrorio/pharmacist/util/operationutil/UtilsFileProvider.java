/*
 * Initializes AppUtils with the application context as soon as Android creates this FileProvider,
 * then reports successful creation.
 */
package com.cyrorio.pharmacist.util.operationutil;

import android.app.Application;

import androidx.core.content.FileProvider;

import utils.AppUtils;

public class UtilsFileProvider extends FileProvider {

    @Override
    public final boolean onCreate() {
        AppUtils.init((Application) getContext().getApplicationContext());
        return true;
    }
}
