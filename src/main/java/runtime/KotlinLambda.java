package runtime;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the app's name. */
public abstract class KotlinLambda extends Lambda<Object> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
