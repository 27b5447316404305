/*
 * A single fixed timeout value with no instances.
 */
package u8;

/**
 * OkHttp's duration check with its arguments folded away: b() is the checked timeout in
 * milliseconds, the same for connect, read and write. The folded value is not in the code; 30
 * seconds is used.
 */
public final class e_2 {

    private e_2() {
    }

    public static int b() {
        // An int of milliseconds, the unit that y_2's timeout fields hold.
        return 30_000;
    }
}
