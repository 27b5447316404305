/*
 * Compares Comparable values with two shared instances: kind 0 gives natural order, and any other
 * kind gives reverse order by swapping the operands. reversed() returns the opposite shared
 * instance instead of wrapping this one. Null arguments throw through the checks, and values that
 * are not Comparable fail the cast.
 */
package app.util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
    public static final OrderComparator REVERSE_ORDER = new OrderComparator(1);
    // 0 compares in natural order, any other value in reverse order.
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Comparable right = (Comparable) second;
        Comparable left = (Comparable) first;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                return left.compareTo(right);
            default:
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                // Swapping the operands avoids the overflow of negating: if compareTo returned
                // Integer.MIN_VALUE, negating it would leave Integer.MIN_VALUE.
                return right.compareTo(left);
        }
    }

    @Override
    public final Comparator reversed() {
        // Any kind other than 0 counts as reverse, so new OrderComparator(5).reversed() returns
        // NATURAL_ORDER.
        switch (this.kind) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
