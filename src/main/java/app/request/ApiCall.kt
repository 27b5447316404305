package app.request

/** okhttp's RequestBody under the name the login requests use (PharmacistApi takes a RequestBody). */
typealias ApiCall = okhttp3.RequestBody
