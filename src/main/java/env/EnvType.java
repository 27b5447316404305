/*
 * Each constant carries a mutable base URL. An enum constant is one object per process, so a
 * change made through it is seen by every reader.
 */
package env;

import logging.EnvLogger;

/**
 * The server environments the app can run against. AppApplication stores the chosen constant's
 * name in env_prefs under key_current_env_name and reads it back with valueOf.
 */
public enum EnvType {
    /**
     * PROD is the only constant, so valueOf on any other stored name throws
     * IllegalArgumentException.
     */
    PROD("https://api.company.example/");

    public static final EnvLogger log = new EnvLogger();

    /**
     * Scheme, host and port of this environment's server. Every request's host is taken from it
     * (AppInterceptor), and so are the H5 pages. It can be set before the first request to point
     * the app at another server, for example http://127.0.0.1:8089/.
     */
    public String baseUrl;

    EnvType(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
