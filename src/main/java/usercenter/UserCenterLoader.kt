package usercenter

import app.pharmacist.task.ErrorIgnoreHandler
import app.pharmacist.task.NoOpPairHandler
import app.pharmacist.task.PrescriptionCountUpdater
import app.pharmacist.task.PrescriptionViewModel
import base.BaseViewModel
import com.cyrorio.pharmacist.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Mine tab's counters (kind 1): loads app/consultation/home/summary and hands the
 * PrescriptionCount to PrescriptionViewModel.prescriptionCount. A failed request leaves the
 * counters as they are.
 */
class UserCenterLoader(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        val response = repository.execute { repository.api().consultationSummary() } as ApiResponse<*>
        BaseViewModel.handleResponse(
            viewModel, response, PrescriptionCountUpdater(kind, viewModel), null,
            NoOpPairHandler.modeOne, ErrorIgnoreHandler.modeOne, 4,
        )
    }
}
