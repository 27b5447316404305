package app.bridge;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Morph;

import java.util.ArrayList;
import java.util.List;

import crypto.DecryptComponent;

import tuple.Pair;

/**
 * R8-merged holder with unrelated roles, told apart by the constructor used:
 * <ul>
 * <li>the fold-change listener of a SlidingPaneLayout ({@link #owner}; the folding-feature
 * observer androidx.slidingpanelayout.widget.c_2 holds it as {@code d});</li>
 * <li>the AGConnect config holder of TaggedHolder's resources reader (kind 10): {@link #component}
 * is its decrypt component;</li>
 * <li>the font request callback of TaggedHolder.onFontRetrieved (androidx.core CallbackWithHandler):
 * the retrieved Typeface or the failure code goes to onTypefaceRetrieved / onTypefaceRequestFailed.</li>
 * </ul>
 * Role 1, the graphics-shapes Morph of app/loadingindicator, is {@link #cubicPairs}.
 */
public class AppConfigHolder extends FontsContractCompat.FontRequestCallback {
    /** The SlidingPaneLayout whose fold changes this listener applies. */
    public Object owner;

    /** The decrypt component TaggedHolder.getString reads the agc_* values with. */
    public DecryptComponent component;

    public AppConfigHolder(Object owner) {
        this.owner = owner;
    }

    public AppConfigHolder(Context context, String packageName) {
        this.component = new DecryptComponent(context, packageName, 0);
    }

    /**
     * Role 1, graphics-shapes' Morph between two shapes of app/loadingindicator: the matched cubic
     * pairs (start, end) of Morph.getMorphMatch, as tuple.Pair of CubicSegment.
     */
    public ArrayList cubicPairs;

    public AppConfigHolder(ShapePolygon start, ShapePolygon end) {
        List<kotlin.Pair<Cubic, Cubic>> match = new Morph(start.polygon, end.polygon).getMorphMatch();
        ArrayList pairs = new ArrayList(match.size());
        for (kotlin.Pair<Cubic, Cubic> pair : match) {
            pairs.add(new Pair(new CubicSegment(pair.getFirst()), new CubicSegment(pair.getSecond())));
        }
        this.cubicPairs = pairs;
    }
}
