package viewmodel

import app.pharmacist.task.ErrorIgnoreHandler
import app.pharmacist.task.NoOpPairHandler
import app.pharmacist.task.PrescriptionCountUpdater
import app.pharmacist.task.PrescriptionViewModel
import com.cyrorio.pharmacist.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The prescription list's tab counts (kind 0): loads app/consultation/page/summary and hands the
 * PrescriptionTypeCount to PrescriptionViewModel.typeCounts. A failed request leaves the tab
 * titles as they are.
 */
class LoadPrescriptionsBlock(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        val response = repository.execute { repository.api().pageSummary() } as ApiResponse<*>
        BaseViewModel.handleResponse(
            viewModel, response, PrescriptionCountUpdater(kind, viewModel), null,
            NoOpPairHandler.modeZero, ErrorIgnoreHandler.modeZero, 4,
        )
    }
}
