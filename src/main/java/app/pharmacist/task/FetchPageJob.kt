/*
 * Requests one more page of a prescription list through the view model's repository and routes the
 * result through handleResponse. On success, LoadResultHandler gets the page and the reported
 * total, and an empty or null page raises either the empty flag or the end-of-list flag. Failures
 * and exceptions show a toast, and cancellation is passed on.
 */
package app.pharmacist.task

import base.handleResponse
import common.ErrorLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of one list (launched by the fragment's load more): pageIndex is the list
 * type (sent as auditStatus for 1 and 2) and pageSize the page number, in the order the fragment
 * passes them.
 */
class FetchPageJob(
    continuation: Continuation<*>?,
    private val viewModel: PrescriptionViewModel,
    private val pageIndex: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Read from the view model's lazy, so the repository is created on first use and then
            // reused.
            val repository by viewModel.repositoryLazy
            val result = repository.fetchPage(pageIndex, viewModel.pageSize, pageSize)

            viewModel.handleResponse(
                result = result,
                onSuccess = { data ->
                    LoadResultHandler(pageSize, viewModel, pageIndex).invoke(result.total, data)
                    if (data == null || data.isEmpty()) {
                        // Only list kind 0 treats an empty page as an empty list. Every other kind
                        // reads it as the end of the list.
                        if (pageIndex == 0) {
                            viewModel.emptyState.e(true)
                        } else {
                            viewModel.endListState.e(true)
                        }
                    }
                },
                onError = { error ->
                    ErrorLog.showToast("加载失败: ${error.message}")
                },
                onComplete = {}
            )
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation stops the job instead of showing a
            // load-failure toast.
            if (e is CancellationException) throw e
            ErrorLog.showToast("加载失败: ${e.message}")
            ErrorLog.log(e.message)
        }
    }
}
