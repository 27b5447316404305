/*
 * A suspend block that makes one API call with the body it holds and returns that call's result;
 * kind chooses the call.
 */
package app.audit

import kotlin.coroutines.Continuation
import okhttp3.RequestBody
import repository.BaseRepository

/** Audit calls with a prepared body, selected by kind: 0 rejects a consultation, any other kind switches audit receiving. */
class AuditRequestFlow(
    private val repository: BaseRepository,
    private val body: RequestBody,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind) {
            // Only 0 means reject; every other value, negative ones included, goes to auditSwitch.
            0 -> repository.api().rejectConsultation(body)
            else -> repository.api().auditSwitch(body)
        }
}
