/*
 * Nine floats, all zero at construction and changed in place. @JvmField lets Java read values
 * directly, with no getter.
 */
package math

/** A 3×3 float matrix in row-major [values]; app.bridge.TaggedHolder (kind 17) prints it. */
class Matrix3x3 {
    @JvmField
    val values = FloatArray(9)
}
