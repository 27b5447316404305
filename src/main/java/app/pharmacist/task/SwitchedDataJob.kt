/*
 * Picks one API read by kind: 0, 1 and 3 each have their own call, and every other kind falls
 * through to caDetail.
 */
package app.pharmacist.task

@Suppress("UNCHECKED_CAST")
class SwitchedDataJob(
    private val kind: Int,
    private val repository: PrescriptionRepository
) {

    suspend fun run(): Any {
        val api = repository.api()
        return when (kind) {
            0 -> api.pharmacistInfo()
            1 -> api.consultationSummary()
            3 -> api.tobeAuditQuantity()
            else -> api.caDetail()
        }
    }
}
