package decor

import androidx.core.view.SoftwareKeyboardControllerCompat

/** The keyboard controller of a window's decor view, under the name BaseActivity uses. */
typealias DecorViewHelper = SoftwareKeyboardControllerCompat
