/*
 * Only a public mutable static field; nothing here sets it or guards concurrent access.
 */
package session;

/**
 * Holder of the login session, created on first use (logout creates it before clearing the
 * token).
 */
public final class SessionManager {
    public static SessionManager instance;
}
