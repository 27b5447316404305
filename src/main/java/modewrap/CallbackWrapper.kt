/*
 * Builds appcompat's callback wrapper for a framework ActionMode callback. It exposes context and
 * callback as given, a menus map that starts empty and is filled by callers, and wrapMode.
 */
package modewrap

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.collection.SimpleArrayMap

/**
 * appcompat's SupportActionModeWrapper.CallbackWrapper, whose fields are package-private in
 * appcompat 1.7.1: the framework [callback] and its [context], the menu wrappers app.bridge.TaggedHolder
 * caches per platform menu ([menus]), and [wrapMode], handed on to the real wrapper's
 * getActionModeWrapper.
 */
class CallbackWrapper(val context: Context, val callback: ActionMode.Callback) {
    private val wrapper = SupportActionModeWrapper.CallbackWrapper(context, callback)

    val menus = SimpleArrayMap<Menu, Menu>()

    /**
     * Turns an appcompat ActionMode into a framework ActionMode through the library wrapper.
     */
    fun wrapMode(mode: androidx.appcompat.view.ActionMode): ActionMode = wrapper.getActionModeWrapper(mode)
}
