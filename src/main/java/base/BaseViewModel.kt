package base

import com.cyrorio.pharmacist.bean.ApiResponse

/** viewmodel.BaseViewModel under the name the prescription screens use. */
open class BaseViewModel : viewmodel.BaseViewModel() {
    companion object {
        /** viewmodel.BaseViewModel.handleResponse, reachable under this name from Kotlin too. */
        @JvmStatic
        fun handleResponse(
            viewModel: viewmodel.BaseViewModel,
            response: ApiResponse<*>,
            onSuccess: ((Any?) -> Any?)?,
            onComplete: (() -> Any?)?,
            onFailure: ((Any?, Any?) -> Any?)?,
            onError: ((Throwable) -> Any?)?,
            mask: Int,
        ) = viewmodel.BaseViewModel.handleResponse(viewModel, response, onSuccess, onComplete, onFailure, onError, mask)
    }
}
