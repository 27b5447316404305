package app.consultation

import common.ErrorLog

/** Emits `caseIndex == 0` to the pending flow, logging any failure. */
internal class AuditToggleCoroutine(
    private val caseIndex: Int,
    private val owner: CancelReasonViewModel,
) {
    suspend operator fun invoke() {
        val f = owner.mutableEvents
        // Case 0 emits true; every other case, including negatives, emits false.
        val value = caseIndex == 0
        try {
            f.emit(value)
        } catch (e: java.lang.Exception) {
            ErrorLog.log(e.message)
        }
    }
}
