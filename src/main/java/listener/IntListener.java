package listener;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 taking an Integer; CallbackHandler calls its invoke as onValue. */
public interface IntListener extends Function1<Integer, Object> {
    default Object onValue(Integer value) {
        return invoke(value);
    }
}
