/*
 * Repository calls pass through execute, which turns any failure except cancellation into a
 * returned ApiErrorResponse. JSON bodies come from buildRequest. launch and apiCall, and request
 * and createRequestBody, are other names for these same two paths.
 */
package repository

import app.network.PharmacistApi
import app.pharmacist.task.SingletonFactory
import com.cyrorio.pharmacist.bean.ApiErrorResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Superclass of the app's repositories: the Retrofit service, API calls whose exceptions come back
 * as an ApiErrorResponse, and JSON request bodies.
 */
open class BaseRepository {

    /**
     * Built once per repository, on the first api() call. lazy's default mode is synchronized, so
     * concurrent first calls still build it only once.
     */
    private val service = lazy(SingletonFactory(7))

    fun api(): PharmacistApi = service.value as PharmacistApi

    /** Runs an API call; an exception other than cancellation is returned as an ApiErrorResponse instead of thrown. */
    suspend fun execute(block: suspend () -> Any?): Any? =
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so it still propagates; the Exception branch below
            // would otherwise turn a cancelled call into an error result.
            throw e
        } catch (e: Exception) {
            // Only Exception is caught, so an Error still propagates.
            ApiErrorResponse<Any?>(e)
        }

    suspend fun launch(block: suspend () -> Any?): Any? = execute(block)

    suspend fun apiCall(block: suspend () -> Any?): Any? = execute(block)

    /** A JSON object of the pairs, sent as application/json. */
    fun buildRequest(vararg params: Pair<String, Any?>): RequestBody =
        Gson().toJson(mapOf(*params)).toRequestBody("application/json; charset=utf-8".toMediaType())

    fun request(vararg params: Pair<String, Any?>): RequestBody = buildRequest(*params)

    fun createRequestBody(vararg params: Pair<String, Any?>): RequestBody = buildRequest(*params)
}
