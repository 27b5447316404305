/*
 * Reloads the first page of one list kind for pull-to-refresh and sets the view model's refreshing
 * flag around the request. After the fetch, it raises a completion flag for the kind and logs the
 * result as JSON. It then passes the data to ListSizeHandler through handleResponse. Exceptions
 * clear refreshing and show a toast, and cancellation propagates.
 */
package app.pharmacist.task

import base.handleResponse
import com.google.gson.Gson
import common.ErrorLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefreshJob(
    private val refreshKind: Int,
    private val viewModel: PrescriptionViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            viewModel.refreshing.e(true)
            val repository by viewModel.repositoryLazy
            // The page number is always 0, so a refresh restarts the list from its first page.
            val result = repository.fetchPage(refreshKind, viewModel.pageSize, 0)
            viewModel.refreshing.e(false)
            // flag the list kind whose refresh has finished
            when (refreshKind) {
                // A kind outside 0 to 2 matches no branch and raises no flag.
                0 -> viewModel.loadingState.e(true)
                1 -> viewModel.errorMessage.e(true)
                2 -> viewModel.refreshState.e(true)
            }
            ErrorLog.log("下拉刷新=请求的数据===${Gson().toJson(result)}")
            viewModel.handleResponse(
                result = result,
                onSuccess = { data ->
                    ListSizeHandler(refreshKind, viewModel).invoke(result.total, data)
                    data?.let {
                        // Only kind 1 raises the empty flag, and only for a non-null empty list. A
                        // null list skips the check.
                        if (it.isEmpty() && refreshKind == 1) {
                            viewModel.emptyState.e(true)
                        }
                    }
                },
                onError = { error ->
                    ErrorLog.showToast("刷新失败: ${error.message}")
                },
                onComplete = {}
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Cleared here too, because a failed fetch never reaches the reset after the request.
            viewModel.refreshing.e(false)
            ErrorLog.showToast("刷新失败: ${e.message}")
            ErrorLog.log(e.message)
        }
    }
}
