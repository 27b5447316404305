package agreement;

import app.pharmacist.task.SingletonFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Configuration of the agreement pages, one shared instance held by the view models through
 * lazyInstance. The page URLs themselves are built by AgreementViewModel.buildAgreementUrl.
 */
public final class AgreementConfig {
    /** SingletonFactory's default case builds the instance on first use. */
    public static final Lazy lazyInstance = LazyKt.lazy(new SingletonFactory(16));
}
