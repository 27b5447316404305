package app.pharmacist.task

@Suppress("UNCHECKED_CAST")
class SwitchedDataJob(
    private val kind: Int,
    private val repository: PrescriptionRepository
) {

    suspend fun run(): Any {
        val api = repository.api()
        return when (kind) {
            0 -> api.getPharmacistInfo()
            1 -> api.getAuditStatistics()
            2 -> api.getCommonConfig()
            3 -> api.getUnreadCount()
            4 -> api.getRejectReasons()
            5 -> api.getNoticeList()
            else -> api.getSignatureInfo()
        }
    }
}
