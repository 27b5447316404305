package com.google.gson.internal

/** Gson's ObjectConstructor, as app.bridge.TaggedHolder.findConstructor returns it. */
typealias m_2 = ObjectConstructor<Any?>
