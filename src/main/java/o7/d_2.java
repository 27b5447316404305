/*
 * Abstract Kotlin list whose size is whatever a() returns; a subclass supplies a() and get.
 */
package o7;

import kotlin.collections.AbstractList;

/**
 * kotlin's AbstractList: a is the size (Kotlin's getSize); the int
 * constructor argument is not kept.
 */
public abstract class d_2 extends AbstractList {

    public d_2(int id) {
    }

    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
