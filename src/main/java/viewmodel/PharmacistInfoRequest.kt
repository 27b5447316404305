package viewmodel

import app.audit.ConsultViewModel
import app.audit.RequestParams
import kotlin.coroutines.Continuation

/** Request block of ConsultViewModel; kind 1 fetches the pharmacist info (the same call as RequestParams kind 0). */
class PharmacistInfoRequest(
    private val kind: Int,
    completion: Continuation<*>?,
    private val viewModel: ConsultViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RequestParams(0, null, viewModel).invoke()
}
