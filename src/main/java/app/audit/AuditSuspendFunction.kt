package app.audit

import kotlin.coroutines.Continuation
import common.ErrorLog

/** Emits an empty result (case 0) or a null navigation event (other cases), logging any failure. */
internal class AuditSuspendFunction(
    private val caseIndex: Int,
    private val owner: ConsultViewModel,
) : suspend (Any?) -> Unit
{
    /** The Java call form, with the unused completion slot between the two values. */
    constructor(caseIndex: Int, completion: Continuation<*>?, owner: ConsultViewModel) : this(caseIndex, owner)

    /** Launched as a coroutine body; the scope it gets is not used. */
    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        // Every caseIndex other than 0, including negative values, takes the navigation branch and
        // emits null.
        when (caseIndex) {
            0 -> {
                try {
                    owner.resultFlow.emit(ConsultResult(false, null))
                } catch (e: java.lang.Exception) {
                    // Only exceptions are caught; the logged message may be null.
                    ErrorLog.log(e.message)
                }
            }
            else -> {
                try {
                    owner.resultFlow.emit(null)
                } catch (e: java.lang.Exception) {
                    ErrorLog.log(e.message)
                }
            }
        }
    }
}
