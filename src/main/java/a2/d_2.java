package a2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * lifecycle's ViewModelProviderImpl under the name R8 gave it (the provider behind
 * ViewModelProvider): k(modelClass, key) is ViewModelProvider.get(key, modelClass).
 */
public final class d_2 extends ViewModelProvider {

    public d_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel k(KClass<?> modelClass, String key) {
        return get(key, (KClass) modelClass);
    }
}
