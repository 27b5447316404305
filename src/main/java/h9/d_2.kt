/*
 * Lets an implementer supply only a, because findByIssuerAndSignature, the method OkHttp calls,
 * hands the certificate to a and returns its result, null included.
 */
package h9

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

/**
 * OkHttp's TrustRootIndex: [a] is findByIssuerAndSignature, which the
 * real interface's method hands on to, so an implementer (d9.CustomTrustRootIndex) is a real
 * TrustRootIndex.
 */
interface d_2 : TrustRootIndex {
    fun a(cert: X509Certificate): X509Certificate?

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = a(cert)
}
