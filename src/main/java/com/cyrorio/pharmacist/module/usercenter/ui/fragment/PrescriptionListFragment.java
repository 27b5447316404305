/*
 * Shows one paged, pull-to-refresh list of prescriptions backed by a PrescriptionViewModel that is
 * built from activity-store suppliers. setType has to be called before initView and firstResume,
 * because both read type to choose the LiveData to observe and the job to launch. A refresh, or
 * the first resume, launches RefreshJob for the type. Load-more increments that type's page
 * counter on the view model and launches FetchPageJob with the new page. The public static on*
 * methods forward to private handlers. These handlers switch between the list and the empty view,
 * pass lists to the adapter, and end the refresh and load-more animations.
 */
package com.cyrorio.pharmacist.module.usercenter.ui.fragment;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;

import app.pharmacist.task.FetchPageJob;
import app.pharmacist.task.RefreshJob;
import app.pharmacist.task.PrescriptionViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseFragment;
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;

import java.util.List;


import decoration.ListItemDecoration;

import fragmentbinding.PrescriptionListBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.Navigator;

import adapters.PrescriptionAdapter;

import app.usercenter.listeners.LiveDataObserverAdapter;
import app.usercenter.listeners.PrescriptionAdapterListener;
import app.usercenter.listeners.PrescriptionCallback;
import app.usercenter.listeners.ActivityStoreSupplier;

/**
 * One tab of the prescription list. The type value 0, 1 or 2 picks which list, page counter,
 * has-more flag and state LiveData it follows on PrescriptionViewModel. refreshing is followed for
 * every type.
 */
public final class PrescriptionListFragment extends BaseFragment<PrescriptionListBinding> {
    /**
     * Stays 0 unless setType is called. Values other than 0, 1 or 2 register no list or state
     * observers, and load-more then requests page 0.
     */
    private int type;

    /**
     * Following the ViewModelLazy argument order, supplier variant 0 gives the store, variant 2
     * the factory and variant 1 the creation extras.
     */
    private final Lazy viewModelDelegate;
    private PrescriptionAdapter adapter;


    public PrescriptionListFragment() {
        super();
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        viewModelDelegate=new ViewModelLazy(viewModelClass,
                new ActivityStoreSupplier(this,0),
                new ActivityStoreSupplier(this,2),
                new ActivityStoreSupplier(this,1));
    }

    /**
     * The first call creates, or looks up, the view model through the delegate; later calls return
     * the same instance.
     */
    private final PrescriptionViewModel getViewModel() {
        return (PrescriptionViewModel)this.viewModelDelegate.getValue();
    }


    /**
     * Same lookup pattern as the activity's binding: viewId tracks the last ID tried, so the
     * exception names the first missing view. The root must be a LinearLayout.
     */
    @Override public PrescriptionListBinding createBinding(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        final View view = layoutInflater.inflate(R.layout.fragment_prescrption_list, viewGroup, false);
        int viewId = R.id.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = R.id.relNoData;
            final RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
            if (noDataLayout != null) {
                viewId = R.id.smartRefreshLayout;
                final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, viewId);
                if (refreshLayout != null) {
                    return new PrescriptionListBinding((LinearLayout) view, recyclerView, noDataLayout, refreshLayout);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Launches the same RefreshJob as pull-to-refresh, so the tab loads its data the first time it
     * is resumed.
     */
    @Override public void firstResume() {
        super.firstResume();
        final PrescriptionViewModel viewModel = this.getViewModel();
        final int type = this.type;
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(type, viewModel, null));
    }

    @Override public void initView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view);
        ((PrescriptionListBinding)this.getVb()).refreshLayout.setOnRefreshListener(it -> onListRefresh(this, new z5.d_2(it)));
        final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)this.getVb()).refreshLayout;
        // Setting the load-more listener also enables load more.
        refreshLayout.setOnLoadMoreListener(it -> onListLoadMore(this, new z5.d_2(it)));
        ((PrescriptionListBinding)this.getVb()).recyclerView.addItemDecoration(new ListItemDecoration());
        // Only the list LiveData that matches type is observed, so each tab's adapter receives
        // only its own list.
        int type = this.type;
        if(type != 0) {
            if(type == 1) {
                getViewModel().typeOneList
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,6),0));
            } else if(type == 2) {
                getViewModel().typeTwoList
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,7),0));
            }
        } else {
            getViewModel().typeZeroList
                    .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,5),0));
        }

        // The adapter has to be set before any list callback runs, because the show handlers throw
        // an uninitialized-property exception while it is null.
        this.adapter = new PrescriptionAdapter(new PrescriptionAdapterListener(this));
        final RecyclerView rc = ((PrescriptionListBinding)this.getVb()).recyclerView;
        final PrescriptionAdapter adp = this.adapter;
        if(adp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        rc.setAdapter(adp);
        // Type 0 follows loadingState, type 1 follows errorMessage and type 2 follows
        // refreshState, each with that type's has-more flag.
        final int listType = this.type;
        if(listType != 0) {
            if(listType == 1) {
                getViewModel().errorMessage
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,0),0));
                getViewModel().typeOneHasMore
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,1),0));
            } else if(listType == 2) {
                getViewModel().refreshState
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,2),0));
                getViewModel().typeTwoHasMore
                        .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,3),0));
            }
        } else {
            getViewModel().loadingState
                    .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,8),0));
            getViewModel().typeZeroHasMore
                    .observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,9),0));
        }
        final PrescriptionViewModel viewModel = this.getViewModel();
        viewModel.refreshing.observe(this, new LiveDataObserverAdapter(new PrescriptionCallback(this,4),0));
    }

    /**
     * Must be called before the fragment's view is created; changing it later does not re-register
     * observers.
     */
    public final void setType(final int type) {
        this.type = type;
    }

    /**
     * Passes only the type and view model to RefreshJob; no page counter is changed here.
     */
    private static final void refreshList(final PrescriptionListFragment fragment, final z5.d_2 refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        final PrescriptionViewModel viewModel = fragment.getViewModel();
        final int type = fragment.type;
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(type, viewModel, null));
    }

    /**
     * Increments the type's page counter first and then reads it. For example, typeOnePageNum 1
     * becomes 2 and FetchPageJob gets type 1 and page 2. A type outside 0 to 2 changes no counter
     * and sends page 0.
     */
    private static final void loadMoreList(final PrescriptionListFragment fragment, final z5.d_2 refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        final PrescriptionViewModel viewModel = fragment.getViewModel();
        final int type = fragment.type;
        if(type == 0) {
            viewModel.typeZeroPageNum++;
        } else if(type == 1) {
            viewModel.typeOnePageNum++;
        } else if(type == 2) {
            viewModel.typeTwoPageNum++;
        }
        final int page;
        if(type == 0) {
            page = viewModel.typeZeroPageNum;
        } else if(type == 1) {
            page = viewModel.typeOnePageNum;
        } else if(type == 2) {
            page = viewModel.typeTwoPageNum;
        } else {
            page = 0;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPageJob(null, viewModel, type, page));
    }

    /**
     * A null or empty list shows the no-data layout and hides the RecyclerView; a non-empty list
     * does the reverse and hands the list to the adapter.
     */
    private static final Unit showTypeZeroList(final PrescriptionListFragment fragment, final List list) {
        if(list != null && !list.isEmpty()) {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.GONE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.VISIBLE);
            final PrescriptionAdapter adp = fragment.adapter;
            if(adp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            adp.m(list);
        } else {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.VISIBLE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same behaviour as the type-zero handler, driven by the type-one list.
     */
    private static final Unit showTypeOneList(final PrescriptionListFragment fragment, final List list) {
        if(list != null && !list.isEmpty()) {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.GONE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.VISIBLE);
            final PrescriptionAdapter adp = fragment.adapter;
            if(adp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            adp.m(list);
        } else {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.VISIBLE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same behaviour as the type-zero handler, driven by the type-two list.
     */
    private static final Unit showTypeTwoList(final PrescriptionListFragment fragment, final List list) {
        if(list != null && !list.isEmpty()) {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.GONE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.VISIBLE);
            final PrescriptionAdapter adp = fragment.adapter;
            if(adp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            adp.m(list);
        } else {
            ((PrescriptionListBinding)fragment.getVb()).noDataLayout.setVisibility(View.VISIBLE);
            ((PrescriptionListBinding)fragment.getVb()).recyclerView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * checkNotNullParameter throws if pdfUrl or id is null; Navigator.start receives the hosting
     * activity, id, timestamp and title.
     */
    private static final Unit openPrescriptionDetail(final PrescriptionListFragment fragment, final String pdfUrl,
            final String id, final long timestamp, final String title) {
        Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
        Intrinsics.checkNotNullParameter(id, "id");
        final int defaultFlag = PrescriptionDetailActivity.DEFAULT_FLAG;
        Navigator.start(fragment.requireActivity(), id, timestamp, title, null, 16);
        return Unit.INSTANCE;
    }

    // Ends the refresh animation after a short delay
    private static final Unit finishTypeZeroRefresh(final PrescriptionListFragment fragment, final Boolean finished) {
        // The finish is posted 100 ms later on the layout, with Boolean.FALSE as its last argument.
        final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
        final Boolean noMoreData = Boolean.FALSE;
        final y5.b_2 finishRefresh = new y5.b_2(refreshLayout, 0, noMoreData);
        refreshLayout.postDelayed(finishRefresh, 100);
        return Unit.INSTANCE;
    }

    /**
     * Same delayed finish as the type-zero handler: the finish runnable is posted 100 ms later
     * with Boolean.FALSE.
     */
    private static final Unit finishTypeOneRefresh(final PrescriptionListFragment fragment, final Boolean finished) {
        final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
        final Boolean noMoreData = Boolean.FALSE;
        final y5.b_2 finishRefresh = new y5.b_2(refreshLayout, 0, noMoreData);
        refreshLayout.postDelayed(finishRefresh, 100);
        return Unit.INSTANCE;
    }

    /**
     * Same delayed finish as the type-zero handler: the finish runnable is posted 100 ms later
     * with Boolean.FALSE.
     */
    private static final Unit finishTypeTwoRefresh(final PrescriptionListFragment fragment, final Boolean finished) {
        final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
        final Boolean noMoreData = Boolean.FALSE;
        final y5.b_2 finishRefresh = new y5.b_2(refreshLayout, 0, noMoreData);
        refreshLayout.postDelayed(finishRefresh, 100);
        return Unit.INSTANCE;
    }

    // Ends loading more; when both flags are set, no more data is shown
    private static final Unit finishTypeZeroLoadMore(final PrescriptionListFragment fragment, final Pair result) {
        // Both components of result are unboxed, so each must be a non-null Boolean or this throws
        // NullPointerException. finishLoadMoreWithNoMoreData runs only when both are true.
        if((Boolean) result.getFirst() && (Boolean) result.getSecond()) {
            ((PrescriptionListBinding)fragment.getVb()).refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
            final y5.d_2 finishLoadMore = new y5.d_2(0, refreshLayout, false);
            refreshLayout.postDelayed(finishLoadMore, 100);
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: Pair(true, true) marks the list as having no more data; Pair(true, false) or
     * Pair(false, true) posts a normal finish 100 ms later, so load-more stays available.
     */
    private static final Unit finishTypeOneLoadMore(final PrescriptionListFragment fragment, final Pair result) {
        if((Boolean) result.getFirst() && (Boolean) result.getSecond()) {
            ((PrescriptionListBinding)fragment.getVb()).refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
            final y5.d_2 finishLoadMore = new y5.d_2(0, refreshLayout, false);
            refreshLayout.postDelayed(finishLoadMore, 100);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same rules as the type-zero handler: both Pair values are unboxed and must be non-null, and
     * only true and true ends paging.
     */
    private static final Unit finishTypeTwoLoadMore(final PrescriptionListFragment fragment, final Pair result) {
        if((Boolean) result.getFirst() && (Boolean) result.getSecond()) {
            ((PrescriptionListBinding)fragment.getVb()).refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            final SmartRefreshLayout refreshLayout = ((PrescriptionListBinding)fragment.getVb()).refreshLayout;
            final y5.d_2 finishLoadMore = new y5.d_2(0, refreshLayout, false);
            refreshLayout.postDelayed(finishLoadMore, 100);
        }
        return Unit.INSTANCE;
    }

    /**
     * show is unboxed, so a null value throws NullPointerException instead of choosing either
     * branch.
     */
    private static final Unit toggleProgress(final PrescriptionListFragment fragment, final Boolean show) {
        if(show) {
            fragment.showProgress();
        } else {
            fragment.dismissProgress();
        }
        return Unit.INSTANCE;
    }

    /**
     * These public static methods forward unchanged to the private handlers, so other classes can
     * call them.
     */
    public static Unit onTypeTwoLoadMoreFinished(final PrescriptionListFragment fragment, final Pair result) {
        return finishTypeTwoLoadMore(fragment, result);
    }

    public static Unit onPrescriptionClick(final PrescriptionListFragment fragment, final String pdfUrl,
            final String id, final long timestamp, final String title) {
        return openPrescriptionDetail(fragment, pdfUrl, id, timestamp, title);
    }

    public static Unit onTypeOneListChanged(final PrescriptionListFragment fragment, final List list) {
        return showTypeOneList(fragment, list);
    }

    public static Unit onTypeZeroLoadMoreFinished(final PrescriptionListFragment fragment, final Pair result) {
        return finishTypeZeroLoadMore(fragment, result);
    }

    public static Unit onProgressChanged(final PrescriptionListFragment fragment, final Boolean show) {
        return toggleProgress(fragment, show);
    }

    public static Unit onTypeOneLoadMoreFinished(final PrescriptionListFragment fragment, final Pair result) {
        return finishTypeOneLoadMore(fragment, result);
    }

    public static Unit onTypeTwoRefreshFinished(final PrescriptionListFragment fragment, final Boolean finished) {
        return finishTypeTwoRefresh(fragment, finished);
    }

    public static Unit onTypeZeroRefreshFinished(final PrescriptionListFragment fragment, final Boolean finished) {
        return finishTypeZeroRefresh(fragment, finished);
    }

    public static Unit onTypeZeroListChanged(final PrescriptionListFragment fragment, final List list) {
        return showTypeZeroList(fragment, list);
    }

    /**
     * Called by the load-more listener set in initView; the refresh layout argument is only
     * null-checked.
     */
    public static void onListLoadMore(final PrescriptionListFragment fragment, final z5.d_2 refreshLayout) {
        loadMoreList(fragment, refreshLayout);
    }

    public static Unit onTypeTwoListChanged(final PrescriptionListFragment fragment, final List list) {
        return showTypeTwoList(fragment, list);
    }

    /**
     * Called by the refresh listener set in initView; like load-more, it only null-checks the
     * layout argument.
     */
    public static void onListRefresh(final PrescriptionListFragment fragment, final z5.d_2 refreshLayout) {
        refreshList(fragment, refreshLayout);
    }

    public static Unit onTypeOneRefreshFinished(final PrescriptionListFragment fragment, final Boolean finished) {
        return finishTypeOneRefresh(fragment, finished);
    }
}
