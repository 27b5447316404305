package core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Application-wide state, held by AppApplication for the life of the process. */
class AppState(application: Application) : AndroidViewModel(application) {
    /** The CA certification prompt is offered once per run; the workbench clears this after showing it. */
    var showCaDialog: Boolean = true
}
