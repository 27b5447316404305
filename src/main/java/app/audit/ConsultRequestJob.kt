/*
 * run makes a single passConsultation call with the held body and returns its result.
 */
package app.audit

import okhttp3.RequestBody
import repository.BaseRepository

/** Consultation calls with a prepared body; kind 1 passes the consultation. */
class ConsultRequestJob(
    private val kind: Int,
    private val repository: BaseRepository,
    private val body: RequestBody,
) {
    suspend fun run(): Any? = repository.api().passConsultation(body)
}
