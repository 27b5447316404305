/*
 * An object constructor that never builds anything. Every call throws JsonIOException with the
 * message given at creation, and the id is not kept.
 */
package com.google.gson.internal

import com.google.gson.JsonIOException

/**
 * Gson ConstructorConstructor's ObjectConstructor that fails with [message] (a lambda there):
 * id 0 interface or abstract class, 1 constructor not accessible, 2 no usable constructor and
 * unsafe allocation off.
 */
class a_2(private val message: String, id: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? {
        throw JsonIOException(message)
    }
}
