package com.google.gson.internal

/** R8's name for Gson's LinkedTreeMap (app.bridge.TaggedHolder reads its class). */
typealias l_2<K, V> = LinkedTreeMap<K, V>
