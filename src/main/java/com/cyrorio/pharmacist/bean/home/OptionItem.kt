/*
 * Pairs a non-null Int key with a non-null String value, implementing java.io.Serializable so
 * instances can go through object streams.
 */
package com.cyrorio.pharmacist.bean.home

import java.io.Serializable

data class OptionItem(
    val key: Int, val value: String
) : Serializable
