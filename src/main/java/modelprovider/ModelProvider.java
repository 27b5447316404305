package modelprovider;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import provider.CurveCalculator;

/** provider.CurveCalculator under the name LoginPasswordInitializer uses. */
public class ModelProvider extends CurveCalculator {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras extras) {
        super(store, factory, extras);
    }
}
