/*
 * Static forwarders to kotlin-stdlib, each wrapping or unwrapping BuildingList around the
 * underlying list.
 */
package stdlib;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import listbuilder.BuildingList;

/**
 * kotlin-stdlib functions under the names app/loadingindicator calls: createListBuilder, build and
 * coerceIn.
 */
public final class StdlibHelpers {

    private StdlibHelpers() {
    }

    public static BuildingList newListBuilder() {
        return new BuildingList(CollectionsKt.createListBuilder());
    }

    /** The built, read-only list. */
    public static BuildingList build(BuildingList builder) {
        // After build, the builder's list becomes read-only, so adding to the original
        // BuildingList afterwards throws.
        return new BuildingList(CollectionsKt.build(builder.list));
    }

    public static float clamp(float value, float min, float max) {
        // coerceIn throws IllegalArgumentException when min exceeds max. For example, clamp(5, 0,
        // 3) gives 3.
        return RangesKt.coerceIn(value, min, max);
    }
}
