/*
 * Base view model. request launches the block in viewModelScope together with the callback.
 * handleResponse routes one response to success, error or failure handlers and then, unless
 * masked, to onComplete. launchRequest and launch are other names for request.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0_2
import androidx.lifecycle.viewModelScope
import com.cyrorio.pharmacist.bean.ApiErrorResponse
import com.cyrorio.pharmacist.bean.ApiResponse
import kotlinx.coroutines.launch

/**
 * Superclass of the app's view models. A request block runs in viewModelScope and its result (an
 * ApiResponse, or an ApiErrorResponse when it threw) goes to the callback, see l0_2 mode 2.
 */
open class BaseViewModel : ViewModel() {

    fun request(block: suspend () -> Any?, callback: (Any?) -> Any?) {
        // viewModelScope is cancelled when the view model is cleared, so a pending request stops
        // with it.
        viewModelScope.launch(block = l0_2(block, callback, 2))
    }

    fun launchRequest(block: suspend () -> Any?, callback: (Any?) -> Any?) = request(block, callback)

    fun launch(block: suspend () -> Any?, callback: (Any?) -> Any?) = request(block, callback)

    companion object {
        /**
         * Dispatches a response: code 200 hands its data to onSuccess, an ApiErrorResponse hands its
         * throwable to onError, anything else hands code and msg to onFailure; onComplete runs last.
         * mask marks the callbacks left at their defaults (4 onComplete, 8 onFailure, as Kotlin's
         * default-argument mask counts them): onFailure then shows msg, the others do nothing.
         */
        @JvmStatic
        fun handleResponse(
            viewModel: BaseViewModel,
            response: ApiResponse<*>,
            onSuccess: ((Any?) -> Any?)?,
            onComplete: (() -> Any?)?,
            onFailure: ((Any?, Any?) -> Any?)?,
            onError: ((Throwable) -> Any?)?,
            mask: Int,
        ) {
            when {
                // The error case is checked first, so an ApiErrorResponse's isSuccess is never
                // read. Example: a failed response with mask 12 has bit 8 set, so
                // FailureCallback(1) shows msg and onFailure is skipped. Bit 4 is also set, so
                // onComplete is skipped even when it is non-null.
                response is ApiErrorResponse<*> -> onError?.invoke(response.throwable)
                response.isSuccess -> onSuccess?.invoke(response.data)
                // The infix and binds tighter than !=, so this reads (mask and 8) != 0.
                mask and 8 != 0 -> FailureCallback(1).invoke(response.code, response.msg)
                else -> onFailure?.invoke(response.code, response.msg)
            }
            // Runs after any branch, the error branch included, unless bit 4 marks onComplete as
            // default.
            if (mask and 4 == 0) {
                onComplete?.invoke()
            }
        }
    }
}
