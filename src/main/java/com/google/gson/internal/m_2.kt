package com.google.gson.internal

/** R8's name for Gson's ObjectConstructor, as app.bridge.TaggedHolder.findConstructor returns it. */
typealias m_2 = ObjectConstructor<Any?>
