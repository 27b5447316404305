package i1;

import androidx.lifecycle.ViewModel;

/**
 * navigation's NavControllerViewModel. The real class is final, so this
 * stands for it in the copied FACTORY initializer (app.pharmacist.task.CommonActionHandler case
 * 9), which only constructs it.
 */
public final class o_2 extends ViewModel {
}
