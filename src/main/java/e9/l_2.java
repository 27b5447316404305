/*
 * adapterFor is declared to throw NoSuchMethodException, so every caller must catch or rethrow it.
 */
package e9;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's android DeferredSocketAdapter.Factory (not in okhttp-jvm, the
 * served OkHttp), with the method names app.web.WebHelper gives them: isConscryptSocket is
 * matchesSocket, adapterFor is create.
 */
public interface l_2 {
    boolean isConscryptSocket(SSLSocket sslSocket);

    n adapterFor(SSLSocket socket) throws NoSuchMethodException;
}
