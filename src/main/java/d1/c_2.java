package d1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle's CreationExtras under the name R8 gave it (the receiver of the initializer lambdas
 * in app.pharmacist.task.CommonActionHandler).
 */
public abstract class c_2 extends CreationExtras {
}
