/*
 * Each constructor fills only the field of its own role and leaves the others null. The context
 * constructor creates component, the shapes constructor computes cubicPairs, and owner is assigned
 * from outside. A reader must know which constructor built an instance before using any of its
 * fields.
 */
package app.bridge;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Morph;

import java.util.ArrayList;
import java.util.List;

import crypto.DecryptComponent;


import kotlin.Pair;
/**
 * A merged holder of unrelated roles, told apart by the constructor used: the AGConnect config
 * holder of TaggedHolder's resources reader ({@link #component}), graphics-shapes' Morph between
 * two shapes of app/loadingindicator ({@link #cubicPairs}) and the font request callback of
 * TaggedHolder.onFontRetrieved. SwitchContinuation also reads it as a SlidingPaneLayout's
 * fold-change listener, whose layout is {@link #owner}.
 */
public class AppConfigHolder extends FontsContractCompat.FontRequestCallback {
    public Object owner;

    /** The decrypt component TaggedHolder.getString reads the agc_* values with. */
    public DecryptComponent component;

    /** The matched cubic pairs (start, end) of Morph.getMorphMatch, as Pair of CubicSegment. */
    public ArrayList cubicPairs;

    /**
     * Builds the decrypt component for the given package with option 0. cubicPairs stays null.
     */
    public AppConfigHolder(Context context, String packageName) {
        this.component = new DecryptComponent(context, packageName, 0);
    }

    public AppConfigHolder(ShapePolygon start, ShapePolygon end) {
        // Morph matches the cubics of the two polygons once, here. Each matched pair is copied
        // into two CubicSegments, in Morph's order, inside a list presized to the match count.
        List<Pair<Cubic, Cubic>> match = new Morph(start.polygon, end.polygon).getMorphMatch();
        ArrayList pairs = new ArrayList(match.size());
        for (Pair<Cubic, Cubic> pair : match) {
            pairs.add(new Pair(new CubicSegment(pair.getFirst()), new CubicSegment(pair.getSecond())));
        }
        this.cubicPairs = pairs;
    }
}
