/*
 * Three untyped slots whose meaning depends on the constructor called. The key constructor makes
 * an entry that is its own previous and next, a one-element circular list that can be spliced into
 * another.
 */
package androidx.appcompat.app;

import android.view.View;

/**
 * A merged class with two roles, told apart by the constructor used:
 * <ul>
 * <li>the view bindings of activity_prescription_list (kind 9: c = tabLayout, d = viewPage) and
 * activity_protocol_list (kind 10: c = relAppProtocol, d = relDataProtocol);</li>
 * <li>an entry of Glide's GroupedLinkedMap (TaggedHolder): b = key, c = previous entry,
 * d = next entry; a new entry is linked to itself.</li>
 * </ul>
 */
public final class p0_2 {
    public Object b;
    public Object c;
    public Object d;

    public p0_2(Object key) {
        this.b = key;
        this.c = this;
        this.d = this;
    }

    public p0_2(View rootView, View c, View d, int kind) {
        this.c = c;
        this.d = d;
    }
}
