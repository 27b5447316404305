package d1;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * lifecycle's InitializerViewModelFactoryBuilder under the name R8 gave it: a is addInitializer,
 * b is build. The int is R8's class id and is not used.
 */
public final class e_2 {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public e_2(int id) {
    }

    public void a(KClass kClass, Function1 initializer) {
        builder.addInitializer(kClass, initializer);
    }

    public ViewModelProvider.Factory b() {
        return builder.build();
    }
}
