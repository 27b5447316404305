package androidx.appcompat.app

/** R8's name for AppCompatCallback (app.bridge.TaggedHolder casts to it). */
typealias k_2 = AppCompatCallback
