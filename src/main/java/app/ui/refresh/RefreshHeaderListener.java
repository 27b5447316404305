/*
 * Callback contract that receives start, refresh and load calls with an index and a count, a
 * finish call with a flag, and a state change given two a6.b_2 values. It also exposes its view,
 * primary colors and spinner style.
 */
package app.ui.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshHeaderListener {

    void onStateStart(z5.d_2 baseViewModel, int index, int count);

    void onRefreshStart(SmartRefreshLayout smartRefreshLayout, int index, int count);

    void onLoadStart(k.c_2 refreshLayout, int index, int count);

    int onHeaderFinish(z5.d_2 baseViewModel, boolean isFinished);

    void onStateChanged(SmartRefreshLayout smartRefreshLayout, a6.b_2 refreshState, a6.b_2 refreshState1);

    View getView();

    void setPrimaryColors(int... colors);

    a6.c_2 getSpinnerStyle();
}
