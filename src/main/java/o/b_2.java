/*
 * Pure static functions giving the inset that a shadowed rounded rectangle needs on each axis.
 * a_2.b rounds the results up to whole pixels.
 */
package o;

/**
 * CardView's RoundRectDrawableWithShadow padding rules (they are
 * package-private in cardview 1.0.0, so they are written out here): a is
 * calculateHorizontalPadding, b calculateVerticalPadding. The shadow takes 1.5 times its size
 * vertically; corners add (1 - cos 45°) of the radius.
 */
public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private b_2() {
    }

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // For example, shadow 4 and radius 10 give 4 + 0.293 × 10 ≈ 6.93.
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // The same inputs give 4 × 1.5 + 2.93 ≈ 8.93, or just 6 without corner padding.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
