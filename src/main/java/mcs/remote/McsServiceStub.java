/*
 * Holder of one static int, shared across the process and zero until assigned, that cannot be
 * instantiated.
 */
package mcs.remote;

/**
 * The AIDL Stub of IMcsSdkService as McsServiceProxy reads it: defaultCode stands for the Stub's
 * default-implementation slot, consulted when the remote transaction is not handled.
 */
public final class McsServiceStub {
    public static int defaultCode;

    private McsServiceStub() {
    }
}
