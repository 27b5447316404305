package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

/**
 * One name, two roles. Built from the activity_main views it is that layout's binding (the
 * trailing int only tells the role); built from a store, a factory and extras it is the
 * ViewModel provider MainActivity looks its ConsultViewModel up with.
 */
public final class CurveCalculator implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout flContainer;
    public final LinearLayout linHome;
    public final LinearLayout linMine;
    private final ViewModelProvider provider;

    public CurveCalculator(LinearLayout root, FrameLayout flContainer, LinearLayout linHome, LinearLayout linMine, int kind) {
        this.root = root;
        this.flContainer = flContainer;
        this.linHome = linHome;
        this.linMine = linMine;
        this.provider = null;
    }

    public CurveCalculator(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.root = null;
        this.flContainer = null;
        this.linHome = null;
        this.linMine = null;
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /**
     * Returns the view model stored under key, created by the factory on first use.
     */
    public ViewModel get(KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
