package com.google.gson.internal

/** Gson's LinkedTreeMap (app.bridge.TaggedHolder reads its class). */
typealias l_2<K, V> = LinkedTreeMap<K, V>
