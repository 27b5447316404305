/*
 * Handles a successful pharmacist-info response in three steps. It assigns the data to the view
 * model's state flow, launches the l0_2 block built with the response, the view model and mode 6,
 * and then issues a new request built from RequestParams(1, null, viewModel) with a
 * ConsultEventHandler of kind 0.
 */
package callback

import androidx.lifecycle.l0_2
import androidx.lifecycle.viewModelScope
import app.audit.ConsultEventHandler
import app.audit.ConsultViewModel
import app.audit.RequestParams
import com.cyrorio.pharmacist.bean.ApiResponse
import kotlinx.coroutines.launch

/**
 * Success callback of ConsultViewModel's pharmacist-info request (kind 2): the info becomes the
 * state, its receive flag is posted (l0_2 mode 6), and the waiting count is asked for again.
 */
class ResponseCallback(
    private val viewModel: ConsultViewModel,
    private val kind: Int,
    private val response: ApiResponse<*>,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The assignment completes before the launch, so anything the launched block or the
        // request reads from stateFlow already sees this data.
        viewModel.stateFlow.value = data
        // launch returns without waiting, so the following request may start before this block
        // finishes.
        viewModel.viewModelScope.launch(block = l0_2(response, viewModel, 6))
        viewModel.request(RequestParams(1, null, viewModel), ConsultEventHandler(viewModel, 0))
    }
}
