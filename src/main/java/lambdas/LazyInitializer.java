package lambdas;

import app.pharmacist.task.SingletonFactory;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a shared instance, under the name CancelReasonViewModel uses: kind picks the
 * same case as SingletonFactory (15 = ConsultHolder's instance).
 */
public final class LazyInitializer implements Function0<Object> {
    private final SingletonFactory factory;

    public LazyInitializer(int kind) {
        this.factory = new SingletonFactory(kind);
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
