package app.pharmacist.task

import base.handleResponse
import logging.ErrorLog

class FetchPageJob(
    private val viewModel: PrescriptionViewModel,
    private val pageIndex: Int,
    private val pageSize: Int
) {

    suspend fun run() {
        try {
            val repository by viewModel.repositoryLazy
            val result = repository.fetchPage(pageIndex, viewModel.pageSize, pageSize)

            viewModel.handleResponse(
                result = result,
                onSuccess = { data ->
                    if (data == null || data.isEmpty()) {
                        if (pageIndex == 0) {
                            viewModel.emptyState.e(true)
                        } else {
                            viewModel.endListState.e(true)
                        }
                    }
                },
                onError = { error ->
                    "加载失败: ${error.message}"
                },
                onComplete = {}
            )
        } catch (e: Exception) {
            ErrorLog.log(e.message)
        }
    }
}
