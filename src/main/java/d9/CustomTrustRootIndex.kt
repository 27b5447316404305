/*
 * Finds the trusted certificate for a given certificate by calling the supplied method on the
 * trust manager through reflection and returning the anchor's certificate.
 */
package d9

import h9.d_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : d_2 {

    override fun a(cert: X509Certificate): X509Certificate? {
        try {
            // 通过反射调用 X509TrustManager 的方法
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }
}
