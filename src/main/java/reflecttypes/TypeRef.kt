package reflecttypes

/** Gson's TypeToken (type, rawType), of any type. */
typealias TypeRef = com.google.gson.reflect.TypeToken<*>
