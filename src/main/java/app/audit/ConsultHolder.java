/*
 * Repository subclass whose shared instance is created lazily, on first access, by a singleton
 * factory.
 */
package app.audit;

import app.pharmacist.task.SingletonFactory;


import kotlin.Lazy;
import kotlin.LazyKt;
import repository.BaseRepository;

public final class ConsultHolder extends BaseRepository {

    public static final Lazy lazyInstance = LazyKt.lazy(new SingletonFactory(12));
}
