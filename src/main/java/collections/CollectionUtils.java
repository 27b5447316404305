/*
 * Calls Kotlin's joinToString from Java, letting a bit mask choose default values for the
 * separator, prefix and postfix.
 */
package collections;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Iterable.joinToString in its defaults form: each bit of mask set (1 separator, 2 prefix,
 * 4 postfix) means that argument takes its default (", ", "", "").
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int mask) {
        // A limit of -1 means the output is never truncated, so "..." is never used; the null
        // transform uses each element's toString. For example, [1, 2] with separator "-", prefix
        // "<", postfix ">" and mask 6 gives "1-2", and with mask 1 it gives "<1, 2>".
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
