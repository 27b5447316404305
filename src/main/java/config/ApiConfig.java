/*
 * Both fields copy env.ApiConfig.env once, when this class is first initialized. A later change to
 * env.ApiConfig.env is not seen by environment or settings.
 */
package config;

import env.EnvType;

/**
 * env.ApiConfig under the name the network layer and the environment screen use. environment and
 * instance.settings are env.ApiConfig.env, the environment AppApplication chose on start (this
 * class is first used after that), so settings.baseUrl is that environment's base URL.
 */
public final class ApiConfig {
    public static EnvType environment = env.ApiConfig.env;
    public static final ApiConfig instance = new ApiConfig();

    public EnvType settings = environment;
}
