package emoji

import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * emoji2's EmojiProcessor callback that adds an emoji span for each emoji found (private in
 * emoji2 1.3.0); app.bridge.TaggedHolder implements it.
 */
interface SpanProcessCallback {
    /** The spannable the spans went into, null until the first span. */
    val spannable: Any?

    fun addSpan(text: CharSequence, start: Int, end: Int, span: TypefaceEmojiRasterizer): Boolean
}
