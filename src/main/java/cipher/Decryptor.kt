/*
 * Provides a decrypt call that always returns null, whatever text it is given.
 */
package cipher

import crypto.KeyMaterial

/**
 * Stand-in for the AGConnect decryptor that app.bridge.TaggedHolder.getString builds from
 * [keyMaterial]. The agc_* values are not part of this source (their resources are empty), so no
 * decryption is written here: [decrypt] returns no decoded text (null), and getString caches nothing.
 */
class Decryptor(keyMaterial: KeyMaterial) {
    /**
     * The constructor's keyMaterial is a plain parameter, not a property, so decrypt has nothing
     * to work with.
     */
    fun decrypt(text: String?): String? = null
}
