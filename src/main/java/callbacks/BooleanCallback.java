package callbacks;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 taking a Boolean, under the name CallbackHandler uses. */
public interface BooleanCallback extends Function1<Boolean, Object> {
}
