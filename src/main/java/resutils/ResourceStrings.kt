/*
 * Gives null for every context, package and key, so each caller's missing-value branch is the one
 * that runs.
 */
package resutils

import android.content.Context

/**
 * Stand-in for the AGConnect resource-string reader (prefix + hashed key, read from the given
 * package's string resources). The agc_* resources hold no values in this source and nothing is
 * to be decoded, so [read] returns no text (null).
 */
object ResourceStrings {
    @JvmStatic
    fun read(context: Context?, packageName: String?, prefix: String, key: String): String? = null
}
