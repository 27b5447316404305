/*
 * A single no-argument callback; each implementation decides which pool receives the key.
 */
package pool

/**
 * Glide's bitmap_recycle.Poolable (package-private in glide 4.16.0): a key that goes back to its
 * pool on [offer] when app.bridge.TaggedHolder's GroupedLinkedMap evicts it.
 */
interface PoolKey {
    fun offer()
}
