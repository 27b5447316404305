/*
 * Adapts a paged ApiResponse to the view model's shared response handler, sending its rows to
 * onSuccess.
 */
package base

import com.cyrorio.pharmacist.bean.ApiResponse
import viewmodel.BaseViewModel

/**
 * handleResponse for the page call: the server answers it with rows and total and no data, so
 * onSuccess gets the rows. result is the ApiResponse the repository call returned.
 */
fun BaseViewModel.handleResponse(
    result: Any?,
    onSuccess: (List<*>?) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) {
    // The cast throws ClassCastException when result is not an ApiResponse.
    val response = result as ApiResponse<*>
    // The success lambda ignores the data it is given and passes response.rows, which may be null.
    BaseViewModel.handleResponse(this, response, { onSuccess(response.rows) }, onComplete, null, onError, 8)
}
