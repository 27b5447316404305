package com.google.gson.internal

import com.google.gson.ReflectionAccessFilter
import java.lang.reflect.Type

/** Gson static helpers used by app.bridge.TaggedHolder.findConstructor. */
object f_2 {
    /** ReflectionAccessFilterHelper.getFilterResult: what the reflection filters allow for [rawType]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(filters: List<*>, rawType: Class<*>): ReflectionAccessFilter.FilterResult =
        ReflectionAccessFilterHelper.getFilterResult(filters as List<ReflectionAccessFilter>, rawType)

    /** GsonTypes.getRawType. */
    @JvmStatic
    fun g(type: Type): Class<*> = GsonTypes.getRawType(type)
}
