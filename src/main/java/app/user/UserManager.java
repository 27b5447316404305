/*
 * Holds the app-wide UserManager reference in one public static field.
 */
package app.user;

/**
 * Holder of the signed-in user, created on first use (WelcomeNavigator creates it before reading
 * the login token).
 */
public final class UserManager {
    public static UserManager instance;
}
