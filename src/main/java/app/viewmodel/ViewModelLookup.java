package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import provider.CurveCalculator;

/** provider.CurveCalculator under the name the captcha dialog uses; getViewModel is its get. */
public class ViewModelLookup extends CurveCalculator {
    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        super(store, factory, extras);
    }

    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        return get(modelClass, key);
    }
}
