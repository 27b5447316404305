/*
 * Click function bound to one MainActivity tab. Invoking it calls selectPage with the page index
 * fixed at construction.
 */
package launch;

import com.cyrorio.pharmacist.module.main.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a bottom tab of MainActivity: page 0 is the workbench (linHome), page 1 is Mine
 * (linMine).
 */
public final class MainTabClickHandler implements Function1 {
    public final MainActivity activity;
    public final int page;

    public MainTabClickHandler(MainActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public Object invoke(Object view) {
        // The view argument is not read, so the handler acts the same for any view, null included.
        activity.selectPage(page);
        return Unit.INSTANCE;
    }
}
