/*
 * instance and lock let callers publish one shared factory. newEditable builds a SpannableBuilder
 * bound to watcherClass, or a plain editable while that class is unknown.
 */
package editing

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * emoji2's EmojiEditableFactory (package-private in emoji2-views-helper 1.3.0): one shared
 * factory, published by app.bridge.TaggedHolder (kind 25), whose editables keep the platform's
 * DynamicLayout change watcher ([watcherClass]) working with emoji spans.
 */
class WatcherEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        // Read once into a local, so the null check and the create call see the same value.
        val watcher = watcherClass
        if (watcher != null) {
            return SpannableBuilder.create(watcher, source)
        }
        return super.newEditable(source)
    }

    companion object {
        @JvmField
        val lock = Any()

        /**
         * Volatile, so a factory set under lock is seen fully built by threads that read it
         * without the lock.
         */
        @Volatile
        @JvmField
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
