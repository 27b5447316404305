package app.bridge

import android.graphics.Typeface

/**
 * androidx.core's FontRequestWorker.TypefaceResult (package-private in core 1.16.0), which TaggedHolder imports as
 * fonts.FontResult: the font request's [typeface], or a non-zero [resultCode] when it failed. (A package named
 * "fonts" would shadow the "fonts/" assets that Robolectric's native graphics looks up on the class path.)
 */
class TypefaceResult(val typeface: Typeface?, val resultCode: Int)
