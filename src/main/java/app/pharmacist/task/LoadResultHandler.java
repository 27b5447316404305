/*
 * Handles a later page for one of the three lists of a PrescriptionViewModel: it appends the page
 * to the list already held and sets that type's hasMore pair. The first argument is the total
 * count and the second is the page; the page index is fixed at construction. Unlike
 * ListSizeHandler, which looks only at the page's size, this handler decides the end by comparing
 * the items loaded so far with the total.
 */
package app.pharmacist.task;

import androidx.lifecycle.d0_2;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import livedata.util.SingleLiveEvent;

public final class LoadResultHandler implements Function2 {
    /**
     * Index of the page that produced this result. The end check counts page + 1 pages as loaded,
     * which matches the 0 that ListSizeHandler stores for the first page.
     */
    public final int page;
    public final PrescriptionViewModel viewModel;
    /**
     * List type 0, 1 or 2; any other value updates nothing.
     */
    public final int listType;

    public LoadResultHandler(int i, PrescriptionViewModel prescriptionViewModel, int i2) {
        this.page = i;
        this.viewModel = prescriptionViewModel;
        this.listType = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compared below with each list's getValue(). A list whose value is this object is handled
        // as having no list.
        Object notSet = d0_2.j;
        Integer num = (Integer) obj;
        List list = (List) obj2;
        int i = this.listType;
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        Collection collection;
        // A null or empty page skips both the count check and the append. It goes straight to
        // marking the type finished with (TRUE, TRUE).
        if (list != null && !(collection = (Collection) list).isEmpty()) {
            // i2 is the number of pages loaded, including this one. Example with pageSize 10: page
            // 2 gives i2 = 3, so 30 items. A total of 30 or less marks the end with (TRUE, TRUE),
            // while 31 gives (TRUE, FALSE). A null total counts as 0, so it always marks the end.
            int i2 = this.page + 1;
            int pageSize = prescriptionViewModel.pageSize;
            SingleLiveEvent typeZeroList = prescriptionViewModel.typeZeroList;
            SingleLiveEvent typeOneList = prescriptionViewModel.typeOneList;
            SingleLiveEvent typeTwoList = prescriptionViewModel.typeTwoList;
            SingleLiveEvent typeZeroHasMore = prescriptionViewModel.typeZeroHasMore;
            SingleLiveEvent typeOneHasMore = prescriptionViewModel.typeOneHasMore;
            SingleLiveEvent typeTwoHasMore = prescriptionViewModel.typeTwoHasMore;
            // 已加载数量达到总数
            if (i2 * pageSize >= (num != null ? num.intValue() : 0)) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            typeTwoHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                        }
                    } else {
                        typeOneHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                    }
                } else {
                    typeZeroHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                }
            } else {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            typeTwoHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                        }
                    } else {
                        typeOneHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                    }
                } else {
                    typeZeroHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                }
            }
            // 将新一页数据追加到已有列表
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        // Each type runs the same steps. The page is added in place to the list
                        // object already held, and that same object is passed to e again. If no
                        // list is held, the page is not stored and null is passed.
                        Object sourceValue = typeTwoList.getValue();
                        List mutableList = (List) (sourceValue != notSet ? sourceValue : null);
                        if (mutableList != null) {
                            mutableList.addAll(collection);
                        }
                        typeTwoList.e(mutableList);
                    }
                } else {
                    Object sourceValue = typeOneList.getValue();
                    List mutableList = (List) (sourceValue != notSet ? sourceValue : null);
                    if (mutableList != null) {
                        mutableList.addAll(collection);
                    }
                    typeOneList.e(mutableList);
                }
            } else {
                Object sourceValue = typeZeroList.getValue();
                List mutableList = (List) (sourceValue != notSet ? sourceValue : null);
                if (mutableList != null) {
                    mutableList.addAll(collection);
                }
                typeZeroList.e(mutableList);
            }
        } else if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    prescriptionViewModel.typeTwoHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                }
            } else {
                prescriptionViewModel.typeOneHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
            }
        } else {
            prescriptionViewModel.typeZeroHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
        }
        return Unit.INSTANCE;
    }
}
