/*
 * A coroutine body that requests one summary and passes the response to
 * BaseViewModel.handleResponse. The kind given at construction picks both the request and the
 * handlers, so one kind runs through the whole call.
 */
package viewmodel

import app.pharmacist.task.ErrorIgnoreHandler
import app.pharmacist.task.NoOpPairHandler
import app.pharmacist.task.PrescriptionCountUpdater
import app.pharmacist.task.PrescriptionViewModel
import com.cyrorio.pharmacist.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The counts of PrescriptionViewModel: kind 0 the prescription list's tab counts
 * (app/consultation/page/summary, PrescriptionTypeCount to typeCounts), kind 1 the Mine tab's
 * counters (app/consultation/home/summary, PrescriptionCount to prescriptionCount). A failed
 * request leaves them as they are.
 */
open class LoadPrescriptionsBlock(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        val response = repository.execute {
            // Any kind other than 0 takes the consultation summary call, not only kind 1.
            if (kind == 0) repository.api().pageSummary() else repository.api().consultationSummary()
        } as ApiResponse<*>
        // The updater, pair handler and error handler are each built with this block's kind, so
        // they match the request chosen above.
        BaseViewModel.handleResponse(
            viewModel, response, PrescriptionCountUpdater(kind, viewModel), null,
            NoOpPairHandler(kind), ErrorIgnoreHandler(kind), 4,
        )
    }
}
