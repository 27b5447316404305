/*
 * Holds a single static sentinel; only an identity comparison against it is meaningful, since it
 * equals no other object.
 */
package androidx.lifecycle;

/**
 * LiveData's "no value set" marker (j). LiveData.getValue() already
 * answers null for a LiveData that was never set, so a value read through getValue() never equals
 * this marker.
 */
public final class d0_2 {
    public static final Object j = new Object();

    private d0_2() {
    }
}
