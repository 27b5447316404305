/*
 * Drives the prescription list screen under Robolectric against the test server and checks what it
 * shows: tab titles with counts, ten-row pages, load more up to the total, refresh back to page
 * one, the empty view, failure toasts and opening a row's detail. Helpers find the visible
 * RecyclerView and SmartRefreshLayout by walking the view tree, because more than one view can
 * carry the same id and only the one on screen counts. pull waits for the refresh layout to settle
 * before starting the next load, so each test runs load, settle, pull in that order. The default
 * account lists 23 prescriptions (12 passed, 11 rejected), one other account has 3 and another has
 * none.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 10: my prescriptions (tabs with counts, paging, refresh, load more, empty state, open a row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class PrescriptionListTest extends AppTestSupport {
    /**
     * The footer text the refresh layout shows once the last page has loaded; the tests treat its
     * presence as the sign that load more is over.
     */
    private static final String NO_MORE = "没有更多数据了";

    /**
     * Logs in as the given number and starts the list, returning once the all-tab title with its
     * count has appeared, so the count request has already answered.
     */
    private PrescriptionListActivity open(String mobile) throws Exception {
        login(mobile);
        PrescriptionListActivity list = start(PrescriptionListActivity.class);
        await(() -> texts(list).stream().anyMatch(t -> t.startsWith("全部(")));
        return list;
    }

    /** The list of the tab on screen. */
    private static RecyclerView rows(Activity a) {
        // Null when no list is visible, as in the empty state; count turns that into -1.
        return shown(a.getWindow().getDecorView(), RecyclerView.class, R.id.recyclerView);
    }

    private static SmartRefreshLayout refresh(Activity a) {
        return shown(a.getWindow().getDecorView(), SmartRefreshLayout.class, R.id.smartRefreshLayout);
    }

    /**
     * Depth-first search for the first view matching type, id and visibility; isShown needs every
     * ancestor visible, so lists inside hidden tab pages are skipped. Returns null when nothing
     * matches.
     */
    private static <T extends View> T shown(View v, Class<T> type, int id) {
        if (type.isInstance(v) && v.getId() == id && v.isShown()) {
            return type.cast(v);
        }
        // The ViewGroup check sits in the loop condition, so a leaf view just ends the loop
        // without a cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shown(((ViewGroup) v).getChildAt(i), type, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pulls the list down (refresh) or up (load more) once the last load has settled (the screen
     * finishes a refresh or load more 100 ms after its rows arrive).
     */
    private static void pull(Activity a, boolean down) {
        // Letting 200 ms pass first runs the screen's delayed finish of the previous load, and the
        // wait then holds until the layout is back at rest; the assertion fails if the layout
        // refuses to start the pull.
        idle(200);
        await(() -> refresh(a).getState() == RefreshState.None);
        assertTrue(down ? refresh(a).autoRefresh() : refresh(a).autoLoadMore());
    }

    /**
     * -1 stands for no visible list, so a wait for a row count never mistakes the empty state for
     * a loaded page.
     */
    private static int count(Activity a) {
        RecyclerView rv = rows(a);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Clicks the tab at the index (0 all, 1 passed, 2 rejected, as these tests use them) and lets
     * half a second pass for that tab's first page request.
     */
    private static void tab(PrescriptionListActivity a, int index) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(index).view.performClick();
        idle(500);
    }

    @Test
    public void mineOpensTheListWithCountsInTheTabTitlesAndTheFirstPage() throws Exception {
        // Reaches the list the way a user does: the mine tab of the main screen, then its
        // prescription row.
        login(MOBILE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.linMine).performClick();
        idle(300);
        main.findViewById(R.id.relPrescription).performClick();
        PrescriptionListActivity list = next(main, PrescriptionListActivity.class);
        // 23 = 12 passed + 11 rejected in the titles, while only the first ten rows are fetched.
        await(() -> texts(list).contains("全部(23)") && count(list) == 10);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的处方", "审核通过(12)", "审核驳回(11)")));
        // the latest audit first, with the fields of item_prescription_list
        assertTrue(texts.toString(), texts.containsAll(List.of("朱琳", "女", "62岁", "处方编号：CF720240014",
                "开方医生：曹医生　皮肤科", "诊断：痤疮", "驳回原因：性别或年龄与诊断不符")));
    }

    @Test
    public void eachTabPagesThroughItsOwnStatus() throws Exception {
        PrescriptionListActivity list = open(MOBILE);
        tab(list, 1);
        await(() -> count(list) == 10 && texts(list).contains("审核通过"));
        assertFalse(texts(list).toString(), texts(list).contains("审核驳回"));
        // The passed tab holds 12: page two adds the last 2, and since 2 * 10 >= 12 the list ends.
        pull(list, false);
        await(() -> count(list) == 12 && texts(list).contains(NO_MORE));
        // The rejected tab starts at its own first page rather than where the passed tab stopped.
        tab(list, 2);
        await(() -> count(list) == 10 && texts(list).contains("审核驳回"));
        assertFalse(texts(list).toString(), texts(list).contains("审核通过"));
    }

    @Test
    public void loadMorePagesToTheTotalAndRefreshStartsAgainAtTheFirstPage() throws Exception {
        PrescriptionListActivity list = open(MOBILE);
        await(() -> count(list) == 10);
        // Page two brings 20 of 23, so the end footer must not show yet.
        pull(list, false);
        await(() -> count(list) == 20);
        assertFalse(texts(list).contains(NO_MORE));
        pull(list, false);
        // (2 + 1) * 10 >= 23: the third page ends the list
        await(() -> count(list) == 23 && texts(list).contains(NO_MORE));
        // A refresh drops the later pages and reloads page one, and load more works again from
        // there.
        pull(list, true);
        await(() -> count(list) == 10 && !texts(list).contains(NO_MORE));
        pull(list, false);
        await(() -> count(list) == 20);
    }

    @Test
    public void aFirstPageShorterThanAPageEndsTheList() throws Exception {
        // This account has 3 prescriptions, fewer than a page, so the end footer appears without
        // any load more.
        PrescriptionListActivity list = open("13800000001");
        await(() -> count(list) == 3 && texts(list).contains(NO_MORE));
        await(() -> refresh(list).getState() == RefreshState.None);
        // With no more data the layout refuses to load more, so autoLoadMore returns false.
        assertFalse(refresh(list).autoLoadMore());
    }

    @Test
    public void aRefreshOrLoadMoreThatFailsSaysSo() throws Exception {
        PrescriptionListActivity list = open(MOBILE);
        await(() -> count(list) == 10);
        // With the server stopped, both the refresh and the load more after it fail.
        server.stop();
        pull(list, true);
        await(() -> toast() != null && toast().startsWith("刷新失败"));
        // A failed refresh keeps the rows already on screen.
        assertEquals(10, count(list));
        pull(list, false);
        await(() -> toast().startsWith("加载失败"));
    }

    @Test
    public void noRowsShowsTheEmptyView() throws Exception {
        // An account with no prescriptions.
        PrescriptionListActivity list = open("13800000002");
        await(() -> texts(list).contains("暂无处方"));
        assertTrue(texts(list).toString(), texts(list).contains("全部(0)"));
        // The empty view takes the list's place, so no RecyclerView is shown.
        assertNull(rows(list));
    }

    @Test
    public void aRowOpensItsDetailWithItsStatus() throws Exception {
        PrescriptionListActivity list = open(MOBILE);
        await(() -> count(list) == 10);
        // Row 0 is the newest audit, the rejected prescription seen in the first test, so its
        // detail must show the rejection and its reason.
        rows(list).getChildAt(0).performClick();
        PrescriptionDetailActivity rejected = next(list, PrescriptionDetailActivity.class);
        assertEquals("20240014", rejected.getIntent().getStringExtra("id"));
        assertTrue(texts(rejected).toString(), texts(rejected).containsAll(List.of("审方驳回", "性别或年龄与诊断不符")));
        assertFalse(texts(rejected).contains("通过"));
        // Row 0 of the passed tab is a passed prescription, whose detail carries no rejection
        // text.
        tab(list, 1);
        await(() -> texts(list).contains("审核通过"));
        rows(list).getChildAt(0).performClick();
        PrescriptionDetailActivity passed = next(list, PrescriptionDetailActivity.class);
        assertTrue(texts(passed).toString(), texts(passed).contains("审方通过"));
        assertFalse(texts(passed).contains("驳回"));
    }
}
