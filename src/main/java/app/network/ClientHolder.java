/*
 * Holds three Kotlin lazy values, each built by its initializer on first access. sharedClient,
 * from SingletonFactory(3), is shared by all instances. plainClient and authClient belong to each
 * holder, and authClient's initializer receives this holder.
 */
package app.network;


import app.pharmacist.task.SingletonFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SwitchFunction;

public final class ClientHolder {
    public static final Lazy sharedClient;
    public final Lazy plainClient;
    public final Lazy authClient;

    static {
        SingletonFactory initializer = new SingletonFactory(3);
        sharedClient = LazyKt.lazy(initializer);
    }

    public ClientHolder() {
        SingletonFactory initializer = new SingletonFactory(4);
        this.plainClient = LazyKt.lazy(initializer);
        SwitchFunction initializer2 = new SwitchFunction(4, this);
        this.authClient = LazyKt.lazy(initializer2);
    }
}
