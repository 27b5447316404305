/*
 * Both methods have empty bodies, so registering this listener with a differ changes nothing when
 * the list is swapped.
 */
package androidx.recyclerview.widget;

import java.util.List;

/**
 * ListAdapter's list listener: it hands list changes to the adapter's
 * onCurrentListChanged hook, which a plain RecyclerView.Adapter does not have, so nothing runs.
 */
public final class h0_2 implements AsyncListDiffer.ListListener {
    public h0_2(RecyclerView.Adapter adapter) {
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
