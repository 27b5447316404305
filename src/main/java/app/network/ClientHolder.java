package app.network;

import n7.h_2;

import app.pharmacist.task.SingletonFactory;

import unnamed.SwitchFunction;

/**
 * sharedClient is built once per class load. Each holder builds its own two clients, and only
 * authClient's initializer is handed this holder.
 */
public final class ClientHolder {
    public static final h_2 sharedClient;
    public final h_2 plainClient;
    public final h_2 authClient;

    static {
        SingletonFactory initializer = new SingletonFactory(3);
        sharedClient = new h_2(initializer);
    }

    public ClientHolder() {
        SingletonFactory initializer = new SingletonFactory(4);
        this.plainClient = new h_2(initializer);
        SwitchFunction initializer2 = new SwitchFunction(4, this);
        this.authClient = new h_2(initializer2);
    }
}
