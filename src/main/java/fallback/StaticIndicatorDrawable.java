package fallback;

import android.graphics.drawable.Drawable;

/**
 * The static drawable LoadingIndicatorDrawable draws instead of the animation when animations are
 * off (material's LoadingIndicatorDrawable keeps one the same way); any Drawable.
 */
public abstract class StaticIndicatorDrawable extends Drawable {
}
