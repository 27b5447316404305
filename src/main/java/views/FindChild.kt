package views

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/** The descendant of this view with [id], or null (ViewBindings.findChildViewById). */
fun <T : View> View.findChild(@IdRes id: Int): T? = ViewBindings.findChildViewById(this, id)
