package crypto

/**
 * Stand-in for the AGConnect key material (iteration count, the three key parts, salt and the
 * PBKDF2 algorithm name). It only holds the values; no key is derived (see cipher.Decryptor).
 */
class KeyMaterial(
    val iterationCount: Int,
    val rx: String?,
    val ry: String?,
    val rz: String?,
    val salt: String?,
    val algorithm: String?
)
