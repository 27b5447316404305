/*
 * Holds the state of three prescription lists, numbered 0, 1 and 2, as SingleLiveEvent fields that
 * the handler classes in this package write into. Each type has a page counter, a list and a
 * hasMore pair. ListSizeHandler fills a first page and LoadResultHandler appends later ones, and
 * both compare against pageSize. Count results arrive through PrescriptionCountUpdater, and the
 * signing result arrives through UploadActionHandler case 8.
 */
package app.pharmacist.task;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import base.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import livedata.util.SingleLiveEvent;

/**
 * 处方列表 ViewModel，管理各类型处方列表数据及分页状态
 */
public final class PrescriptionViewModel extends BaseViewModel {
    /**
     * These are per-type page numbers, and ListSizeHandler resets them to 0 when a first page
     * arrives.
     */
    public int typeOnePageNum;
    public int typeTwoPageNum;
    public int typeZeroPageNum;

    /**
     * Resolves through SingletonFactory(0) to the shared PrescriptionRepository.lazyInstance
     * instead of a new repository.
     */
    public final Lazy<PrescriptionRepository> repositoryLazy;
    /**
     * Resolves through SingletonFactory(1) to AgreementConfig.lazyInstance.
     */
    public final Lazy settingsLazy;

    /**
     * 各类型处方列表
     */
    public final SingleLiveEvent typeOneList;
    public final SingleLiveEvent typeTwoList;
    public final SingleLiveEvent typeZeroList;

    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent refreshState;

    /**
     * true while a list refresh is being fetched
     */
    public final SingleLiveEvent refreshing;

    /**
     * true when a later page came back empty
     */
    public final SingleLiveEvent endListState;

    /**
     * 各类型处方的分页加载状态
     */
    public final SingleLiveEvent typeZeroHasMore;
    /**
     * Like typeZeroHasMore, each hasMore event receives a Pair whose second element is TRUE when
     * the type has no more pages. The handlers always set the first element to TRUE.
     */
    public final SingleLiveEvent typeOneHasMore;
    public final SingleLiveEvent typeTwoHasMore;

    public final SingleLiveEvent emptyState;

    public final MutableSharedFlow loadTrigger;
    /**
     * Refers to the same flow object as loadTrigger.
     */
    public final MutableSharedFlow loadTriggerPublic;
    public final MutableSharedFlow retryTrigger;
    /**
     * Refers to the same flow object as retryTrigger.
     */
    public final MutableSharedFlow retryTriggerPublic;

    /**
     * 每页加载数量
     */
    public final int pageSize;

    /**
     * 处方总数
     */
    public final SingleLiveEvent prescriptionCount;

    /**
     * 各类型处方数量
     */
    public final SingleLiveEvent typeCounts;

    /**
     * CA 签名结果
     */
    public final SingleLiveEvent signResult;

    public PrescriptionViewModel() {
        SingletonFactory repositoryFactory = new SingletonFactory(0);
        repositoryLazy = LazyKt.lazy(repositoryFactory);
        SingletonFactory settingsFactory = new SingletonFactory(1);
        settingsLazy = LazyKt.lazy(settingsFactory);
        new LinkedHashMap<>();
        typeOneList = new SingleLiveEvent();
        typeTwoList = new SingleLiveEvent();
        typeZeroList = new SingleLiveEvent();
        loadingState = new SingleLiveEvent();
        errorMessage = new SingleLiveEvent();
        refreshState = new SingleLiveEvent();
        refreshing = new SingleLiveEvent();
        endListState = new SingleLiveEvent();
        typeZeroHasMore = new SingleLiveEvent();
        typeOneHasMore = new SingleLiveEvent();
        typeTwoHasMore = new SingleLiveEvent();
        emptyState = new SingleLiveEvent();
        // These flows have no replay and no extra buffer. Values emitted while nobody collects are
        // lost, and emit suspends until the current collectors take the value.
        loadTrigger = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        loadTriggerPublic = loadTrigger;
        retryTrigger = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        retryTriggerPublic = retryTrigger;
        // Ten items per page. Both list handlers compare against this value, so changing it moves
        // both the first-page end check and the later-page end check.
        pageSize = 10;
        prescriptionCount = new SingleLiveEvent();
        new WeakHashMap<>();
        new AtomicBoolean(false);
        typeCounts = new SingleLiveEvent();
        signResult = new SingleLiveEvent();
    }

    /**
     * Forces the lazy repository; the first call runs SingletonFactory(0).
     */
    public static final PrescriptionRepository getRepository(PrescriptionViewModel viewModel) {
        return (PrescriptionRepository) viewModel.repositoryLazy.getValue();
    }
}
