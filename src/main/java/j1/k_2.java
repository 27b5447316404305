/*
 * FragmentNavigator subclass that only widens access. a() returns the navigator state, which
 * Navigator keeps protected, so that j1.h_2 can mark transitions complete.
 */
package j1;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * navigation's FragmentNavigator. a() hands out the navigator's state
 * (protected in Navigator) to its view observer (j1.h_2).
 */
public class k_2 extends FragmentNavigator {

    /**
     * containerId is the id of the view that holds the navigator's fragments.
     */
    public k_2(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /**
     * getState throws until this navigator has been attached to a NavController.
     */
    public NavigatorState a() {
        return getState();
    }

    /**
     * FragmentNavigator's ClearEntryStateViewModel. The real class is
     * final, so this stands for it in the copied initializer (CommonActionHandler case 14), which
     * only constructs it.
     */
    public static final class a_2 extends ViewModel {
    }
}
