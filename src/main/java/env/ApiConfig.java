/*
 * Both fields are static and mutable. Before start-up env already reads PROD, while prefs stays
 * null until AppApplication sets it.
 */
package env;

import android.content.SharedPreferences;

/**
 * The app's one environment holder. AppApplication sets both fields on start: prefs is the
 * env_prefs file and env the environment stored there (PROD when none is stored). The other
 * names of this holder (config.ApiConfig, config.Settings) read env from here.
 */
public final class ApiConfig {
    public static SharedPreferences prefs;
    public static EnvType env = EnvType.PROD;
}
