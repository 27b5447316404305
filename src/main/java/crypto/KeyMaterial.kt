package crypto

/**
 * Stand-in for the AGConnect key material (iteration count, the three key parts, salt and the
 * PBKDF2 algorithm name). It keeps none of them; no key is derived (see cipher.Decryptor).
 */
class KeyMaterial(
    iterationCount: Int,
    rx: String?,
    ry: String?,
    rz: String?,
    salt: String?,
    algorithm: String?
)
