/*
 * Submits a pharmacist's audit rejection: the owner's repository builds a request body from the
 * consultation id, reject code and remark, then launches that body as an AuditRequestFlow and
 * returns the result.
 */
package app.consultation

import app.audit.AuditRequestFlow
import kotlin.coroutines.Continuation

internal class RejectSubmitCoroutine(
    private val owner: CancelReasonViewModel,
    private val consultationId: String,
    private val pharmacistAuditReject: Int,
    private val pharmacistAuditRejectRemark: String,
    completion: Continuation<*>?,
) : suspend () -> Any?
{
    override suspend operator fun invoke(): Any? {
        val repository = owner.repository.value
        val params = arrayOf(
            "consultationId" to consultationId,
            "pharmacistAuditReject" to pharmacistAuditReject,
            "pharmacistAuditRejectRemark" to pharmacistAuditRejectRemark
        )
        val body = repository.request(*params)
        // AuditFlagCoroutine uses the same build-then-launch order but passes 2 as the last
        // argument.
        return repository.launch(AuditRequestFlow(repository, body, null, 0))
    }
}
