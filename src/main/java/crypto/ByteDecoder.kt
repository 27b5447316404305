/*
 * decode returns the UTF-8 bytes of the text itself, with no other conversion. For example, "4a"
 * gives the two bytes 0x34 and 0x61.
 */
package crypto

/**
 * Stand-in for the AGConnect hex decoder of the crypto_component resource. Nothing is decoded:
 * [decode] returns the input's own UTF-8 bytes, so the JSON read after it fails and getString
 * falls back to the fixed key material.
 */
object ByteDecoder {
    @JvmStatic
    fun decode(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
