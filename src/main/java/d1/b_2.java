package d1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle's CreationExtras.Key under the name R8 gave it (d1.c_2 is CreationExtras). The keys
 * are member-less objects, which R8 merged into app.web.WebHelper.
 */
public interface b_2 extends CreationExtras.Key<Object> {
}
