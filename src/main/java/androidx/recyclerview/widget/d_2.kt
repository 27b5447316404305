package androidx.recyclerview.widget

/**
 * The Executor that androidx.core's CallbackWithHandler posts font results to (its
 * RequestExecutor.HandlerExecutor, package-private); app.bridge.TaggedHolder only calls execute.
 */
typealias d_2 = java.util.concurrent.Executor
