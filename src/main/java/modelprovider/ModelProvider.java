package modelprovider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * A ViewModelProvider under the name LoginPasswordInitializer uses; get(modelClass, key) is
 * ViewModelProvider.get(key, modelClass).
 */
public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel get(KClass<?> modelClass, String key) {
        return get(key, (KClass) modelClass);
    }
}
