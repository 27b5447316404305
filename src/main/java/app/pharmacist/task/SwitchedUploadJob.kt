/*
 * Dispatches uploads and consultation requests by an integer kind, and that kind decides what both
 * constructor arguments must be. Kind 0 turns a bitmap into a multipart file part. It then
 * re-enters this class with kind 2 inside the repository's apiCall, so the upload itself goes
 * through uploadSealImage. Kind 1 posts a consultation page query. Any other kind builds a
 * consultationId body and runs a ConsultRequestJob.
 */
package app.pharmacist.task

import android.graphics.Bitmap
import app.audit.ConsultRequestJob
import app.audit.ConsultViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class SwitchedUploadJob(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // If an argument's type does not match its kind, the cast fails with a ClassCastException.
        return when (kind) {
            // compress the bitmap and upload it as a multipart "file" part
            0 -> {
                val repository = (first as PrescriptionViewModel).repositoryLazy.value
                val bitmap = second as Bitmap
                // The file name's suffix decides the compress format and the media type below.
                // With this .jpg name, they are JPEG and image/jpeg.
                val fileName = "upload_${System.currentTimeMillis()}.jpg"
                val stream = ByteArrayOutputStream()
                val format = when {
                    fileName.endsWith(".png", ignoreCase = true) -> Bitmap.CompressFormat.PNG
                    else -> Bitmap.CompressFormat.JPEG
                }

                bitmap.compress(format, 80, stream)
                val byteArray = stream.toByteArray()

                val mediaType = "image/${
                    if (format == Bitmap.CompressFormat.PNG) "png" else "jpeg"
                }".toMediaTypeOrNull()
                val requestBody = byteArray.toRequestBody(mediaType, 0, byteArray.size)
                val part = MultipartBody.Part.createFormData(
                    name = "file",
                    filename = fileName,
                    body = requestBody
                )
                // The apiCall result of the kind 2 upload becomes this branch's return value.
                repository.apiCall { SwitchedUploadJob(2, repository, part).run() }
            }

            1 -> (first as PrescriptionRepository).api().consultationPage(second as LinkedHashMap<String, Any>)
            2 -> (first as PrescriptionRepository).api().uploadSealImage(second as MultipartBody.Part)
            else -> {
                val consultRepository = (first as ConsultViewModel).lazyScope.value
                val body = consultRepository.createRequestBody(
                    "consultationId" to second as String
                )
                consultRepository.apiCall { ConsultRequestJob(1, consultRepository, body).run() }
            }
        }
    }
}
