/*
 * Each constant pairs an OkHttp Protocol with its name string, which the constructor computes
 * once.
 */
package t8;

import okhttp3.Protocol;

/**
 * OkHttp's Protocol: a is the protocol's name ("http/1.1"), protocol the
 * real okhttp3.Protocol to hand to OkHttp. Only the constants the code names are here.
 */
public enum a0_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1);

    public final String a;
    public final Protocol protocol;

    a0_2(Protocol protocol) {
        // Protocol.toString gives the protocol's name, so HTTP_1_0.a is "http/1.0".
        this.a = protocol.toString();
        this.protocol = protocol;
    }
}
