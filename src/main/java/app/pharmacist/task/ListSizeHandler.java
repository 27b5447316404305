/*
 * Takes a total count and a page of items, then writes the page into the selected list of the
 * shared PrescriptionViewModel. It decides from the page's size alone whether that list is
 * finished. LoadResultHandler writes the same hasMore fields for later pages, so both handlers
 * must keep the same Pair layout.
 */
package app.pharmacist.task;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import livedata.util.SingleLiveEvent;

/**
 * Handles a first-page result: caseIndex 0 to 2 resets that type's page number to 0 and replaces
 * its list. Other indexes update nothing.
 */
public final class ListSizeHandler implements Function2 {
    /**
     * Chooses list type 0, 1 or 2. Any other value still runs invoke but writes to no field.
     */
    public final int caseIndex;
    public final PrescriptionViewModel viewModel;

    public ListSizeHandler(int i, PrescriptionViewModel prescriptionViewModel) {
        this.caseIndex = i;
        this.viewModel = prescriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int b;
        Integer num = (Integer) obj;
        List list = (List) obj2;
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        int i = this.caseIndex;
        // 重置页码并替换列表
        switch (i) {
            case 0:
                prescriptionViewModel.typeZeroPageNum = 0;
                prescriptionViewModel.typeZeroList.e(list);
                break;
            case 1:
                prescriptionViewModel.typeOnePageNum = 0;
                prescriptionViewModel.typeOneList.e(list);
                break;
            case 2:
                prescriptionViewModel.typeTwoPageNum = 0;
                prescriptionViewModel.typeTwoList.e(list);
                break;
        }
        // A null list counts as zero items, so it is handled as a short page.
        if (list != null) {
            b = list.size();
        } else {
            b = 0;
        }
        SingleLiveEvent typeZeroHasMore = prescriptionViewModel.typeZeroHasMore;
        SingleLiveEvent typeOneHasMore = prescriptionViewModel.typeOneHasMore;
        SingleLiveEvent typeTwoHasMore = prescriptionViewModel.typeTwoHasMore;
        // 不足一页
        if (b < prescriptionViewModel.pageSize) {
            switch (i) {
                case 0:
                    // A second element of TRUE marks a page shorter than pageSize. With pageSize
                    // 10, a first page of 7 items gives (TRUE, TRUE). A page of exactly 10 gives
                    // (TRUE, FALSE), even when the total is 10, because only the size is checked.
                    typeZeroHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                    break;
                case 1:
                    typeOneHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                    break;
                case 2:
                    typeTwoHasMore.e(new Pair(Boolean.TRUE, Boolean.TRUE));
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    // A full or larger page gives (TRUE, FALSE); the first element is TRUE in
                    // every branch.
                    typeZeroHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                    break;
                case 1:
                    typeOneHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                    break;
                case 2:
                    typeTwoHasMore.e(new Pair(Boolean.TRUE, Boolean.FALSE));
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
