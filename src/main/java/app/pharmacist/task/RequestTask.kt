package app.pharmacist.task

import kotlin.coroutines.Continuation

/** UploadCoroutine under the name CaSignClickHandler uses (kind 4, the real-name verification). */
class RequestTask(kind: Int, viewModel: PrescriptionViewModel, completion: Continuation<*>?) :
    UploadCoroutine(kind, viewModel, completion)
