package androidx.appcompat.app

/** AppCompatCallback (app.bridge.TaggedHolder casts to it). */
typealias k_2 = AppCompatCallback
