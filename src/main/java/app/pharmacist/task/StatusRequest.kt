package app.pharmacist.task

import kotlin.coroutines.Continuation

/** UploadCoroutine under the name CaActivity uses (kind 3, the CA status). */
class StatusRequest(kind: Int, viewModel: PrescriptionViewModel, completion: Continuation<*>?) :
    UploadCoroutine(kind, viewModel, completion)
