/*
 * Lets the resizing code measure a button and build its layout params through one interface,
 * whatever size mode the implementation stands for.
 */
package fab

import android.view.ViewGroup

/**
 * Material's ExtendedFloatingActionButton.Size (package-private in material 1.13.0), under the
 * names app.bridge.TaggedHolder uses: [currentWidth]/[currentHeight] are the extended padding at
 * the start and the end, [measureWidth]/[measureHeight] the size, [createLayoutParams] the layout
 * params for that size.
 */
interface SizeSpec {
    val currentWidth: Int
    val currentHeight: Int

    fun measureWidth(): Int

    fun measureHeight(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams
}
