/*
 * A no-argument function object that opens CA certification from the workbench fragment.
 */
package app.workbench

import ca.CaNavigator
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment

/** The CAAuthDialog button of the workbench: opens CA certification. */
class CaAuthClickListener(
    private val fragment: WorkBenchesFragment,
    private val kind: Int = 0,
) : () -> Unit {
    override fun invoke() {
        // A detached fragment gives a null activity, which CaNavigator.start handles.
        CaNavigator.start(fragment.activity)
    }
}
