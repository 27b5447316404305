package shapes;

/**
 * The process-wide object app.common.SharedInstances creates when it loads. Nothing in the app reads
 * a member of it, so it has none.
 */
public final class SharedProvider {
}
