package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * A ViewModelProvider over a store, factory and creation extras, under the name the screens use;
 * get(modelClass, key) is ViewModelProvider.get(key, modelClass).
 */
public class CurveCalculator extends ViewModelProvider {
    public CurveCalculator(ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel get(KClass<?> modelClass, String key) {
        return get(key, (KClass) modelClass);
    }
}
