/*
 * A suspend function object built for each page request. Invoking it sends the stored query map
 * unchanged to consultationPage and returns whatever that call returns.
 */
package app.pharmacist.task

import kotlin.coroutines.Continuation

/**
 * The page call of PrescriptionRepository.fetchPage (kind 1): GET app/consultation/page with the
 * query built there (pageSize, pageNum and, for types 1 and 2, auditStatus).
 */
class FetchCompletion(
    private val repository: PrescriptionRepository,
    private val query: Map<String, Any>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api().consultationPage(query)
}
