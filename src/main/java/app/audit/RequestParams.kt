/*
 * A suspend block that gets the repository from the view model and runs one API call inside the
 * repository's execute, returning whatever execute returns. kind chooses the call, and no call is
 * made until invoke runs.
 */
package app.audit

import com.cyrorio.pharmacist.bean.VersionInfo
import kotlin.coroutines.Continuation

/**
 * Request blocks of ConsultViewModel, selected by kind: 0 the pharmacist's info, 1 the number of
 * consultations waiting for audit, 2 takes the next consultation to audit, any other kind the
 * version info of the app's release channel.
 */
open class RequestParams(
    private val kind: Int,
    completion: Continuation<*>?,
    private val viewModel: ConsultViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The repository is fetched each time invoke runs, not when the block is built, so every
        // run uses the repository the view model gives at that moment.
        val repository = ConsultViewModel.getViewModelScope(viewModel)
        return repository.execute {
            when (kind) {
                0 -> repository.api().pharmacistInfo()
                1 -> repository.api().tobeAuditQuantity()
                2 -> repository.api().consultationAudit()
                // The channel is the one VersionInfo defaults to.
                else -> repository.api().channelVersionInfo(VersionInfo().appChannel.toInt())
            }
        }
    }
}
