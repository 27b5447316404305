/*
 * Converts dp to whole pixels with the system display density; all three methods share one
 * formula.
 */
package util;

import android.content.res.Resources;

/** dp to pixels with the display density (rounded), under the names the views use. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static int dp(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, truncated to 28. Resources.getSystem() uses the display's
        // metrics, so an app-level density override is not applied.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static int toPx(float dp) {
        return dp(dp);
    }
}
