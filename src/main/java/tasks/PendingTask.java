package tasks;

/**
 * The block kotlinx-coroutines-android's HandlerContext posts to its Handler (a Runnable), which
 * RemoveCallbackAction removes again when the coroutine is cancelled.
 */
public interface PendingTask extends Runnable {
}
