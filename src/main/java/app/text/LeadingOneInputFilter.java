/*
 * Input filter that rejects any insertion at the start of the field unless its first character is
 * 1.
 */
package app.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 仅允许第一位为数字1。
 */
public final class LeadingOneInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion; null keeps the change as typed.
        if (source.length() == 0) {
            return null; // 删除等
        }
        // Only the first inserted character is checked: pasting 123 at position 0 passes, while
        // 213 is dropped whole by returning empty.
        if (dstart == 0 && source.charAt(start) != '1') {
            return ""; // 第一个字符必须是 1
        }
        return null;
    }
}
