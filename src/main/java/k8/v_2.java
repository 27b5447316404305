package k8;

import coroutines.Coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx's BuildersKt under the name R8 gave it: i is launch in its defaults form (see
 * coroutines.Coroutines).
 */
public final class v_2 {

    private v_2() {
    }

    public static Job i(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
