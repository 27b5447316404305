/*
 * Only onTextChanged does work. It processes just the range of newly inserted text, leaving the
 * rest of the field as earlier passes left it.
 */
package editing

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/**
 * emoji2's EmojiTextWatcher (package-private in emoji2-views-helper 1.3.0), the watcher
 * app.bridge.TaggedHolder (kind 25) adds to an EditText: inserted text is handed to EmojiCompat,
 * once it has loaded, so emoji in it get their spans.
 */
class EditWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, after: Int) {
        // Skips the layout editor preview and apps that never configured EmojiCompat, where
        // EmojiCompat.get() would fail.
        if (editText.isInEditMode || !EmojiCompat.isConfigured()) {
            return
        }
        // Deletions need no processing.
        if (before <= after && s is Spannable && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + after, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
