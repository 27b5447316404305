package app.audit

/** Sends the audit flag through the lazily created repository and returns the request's result. */
internal class AuditFlagCoroutine(
    private val owner: ConsultViewModel,
    private val auditFlag: Long,
) : suspend () -> Any?
{
    override suspend fun invoke(): Any? {
        // The repository is read here for both request and launch.
        val repository = owner.lazyScope.value
        val params = arrayOf<Pair<String, Long>>("auditFlag" to auditFlag)
        val body = repository.request(*params)
        // Case 2 of AuditRequestFlow is used for this flag request.
        return repository.launch(AuditRequestFlow(repository, body, null, 2))
    }
}
