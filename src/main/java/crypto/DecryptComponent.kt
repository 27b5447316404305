/*
 * Holds the inputs a decryption step needs plus one mutable slot for a decryptor made later. Any
 * constructor argument may be null; the class checks nothing.
 */
package crypto

import android.content.Context
import cipher.Decryptor

/**
 * The AGConnect decrypt component app.bridge.AppConfigHolder holds for TaggedHolder.getString:
 * [mode] 0 uses the fixed key material, any other mode first tries the agc_plugin_crypto_component
 * resource. [decryptor] is built by getString on first use and kept.
 */
class DecryptComponent(
    val context: Context?,
    val packageName: String?,
    val mode: Int
) {
    var decryptor: Decryptor? = null
}
