/*
 * Defines the login repository type and one process-wide lazy instance, built by
 * SingletonFactory(10) on first access.
 */
package app.auth;

import app.pharmacist.task.SingletonFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import repository.BaseRepository;

public final class AuthRepository extends BaseRepository {

    /**
     * Static field, so every AuthModule shares this one repository.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new SingletonFactory(10));
}
