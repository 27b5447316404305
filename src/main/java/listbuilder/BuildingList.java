/*
 * Forwards add, getSize and get to a raw List. The list's own rules on nulls, capacity and bounds
 * therefore apply unchanged.
 */
package listbuilder;

import java.util.List;

/**
 * kotlin's ListBuilder (what createListBuilder makes) as LoadingIndicatorDrawable uses it: add,
 * getSize and get hand on to the wrapped list.
 */
public final class BuildingList {
    public final List list;

    public BuildingList(List list) {
        this.list = list;
    }

    public boolean add(Object element) {
        return list.add(element);
    }

    public int getSize() {
        return list.size();
    }

    public Object get(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getSize() - 1.
        return list.get(index);
    }
}
