/*
 * Holds a static lock and an executor that is assigned later; reading or assigning b while holding
 * a keeps two differs from each creating an executor.
 */
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

/**
 * AsyncDifferConfig.Builder's shared diff executor: a is the lock, b the
 * executor (created once, by the first differ that needs it).
 */
public final class b_2 {
    public static final Object a = new Object();
    public static ExecutorService b;

    private b_2() {
    }
}
