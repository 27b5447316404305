/*
 * Reads pass straight to delegate, and only setSpan and removeSpan go through ensureSafeWrites, so
 * a text that is only read is never copied.
 */
package emoji

import android.os.Build
import android.text.PrecomputedText
import android.text.Spannable
import android.text.SpannableString

/**
 * emoji2's UnprecomputeTextOnModificationSpannable (package-private in emoji2 1.3.0): a Spannable
 * over [delegate] that, before the first change, replaces a PrecomputedText (which cannot take
 * the emoji spans) with a plain SpannableString copy.
 */
class ModifiableSpannable(private var delegate: Spannable) : Spannable {
    private var safeToWrite = false

    private fun ensureSafeWrites() {
        // PrecomputedText exists from API 28, so older devices skip the check. Example: when
        // wrapping a PrecomputedText, the first setSpan copies it with its spans into a
        // SpannableString and writes there, and later writes copy nothing.
        if (!safeToWrite && Build.VERSION.SDK_INT >= 28 && delegate is PrecomputedText) {
            delegate = SpannableString(delegate)
        }
        // Set even when nothing was copied, so the check runs at most once per instance.
        safeToWrite = true
    }

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        ensureSafeWrites()
        delegate.setSpan(what, start, end, flags)
    }

    override fun removeSpan(what: Any?) {
        ensureSafeWrites()
        delegate.removeSpan(what)
    }

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>?): Array<T> = delegate.getSpans(start, end, type)

    override fun getSpanStart(tag: Any?): Int = delegate.getSpanStart(tag)

    override fun getSpanEnd(tag: Any?): Int = delegate.getSpanEnd(tag)

    override fun getSpanFlags(tag: Any?): Int = delegate.getSpanFlags(tag)

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int = delegate.nextSpanTransition(start, limit, type)

    override val length: Int
        get() = delegate.length

    override fun get(index: Int): Char = delegate[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = delegate.subSequence(startIndex, endIndex)

    override fun toString(): String = delegate.toString()
}
