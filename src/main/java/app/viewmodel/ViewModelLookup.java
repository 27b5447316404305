package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * A ViewModelProvider under the name the captcha dialog uses; getViewModel(modelClass, key) is
 * ViewModelProvider.get(key, modelClass).
 */
public class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        return get(key, (KClass) modelClass);
    }
}
