/*
 * Unlike config.ApiConfig, getEnv reads env.ApiConfig.env on every call, so it returns the value
 * current at that moment.
 */
package config;

import env.ApiConfig;
import env.EnvType;

/**
 * env.ApiConfig under the name the prescription page uses: getEnv() is the current environment.
 */
public final class Settings {
    public static final Settings INSTANCE = new Settings();

    public final EnvType getEnv() {
        return ApiConfig.env;
    }
}
