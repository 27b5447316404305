/*
 * Accepts a Throwable, throws if it is null, and otherwise returns Unit without using it. It can
 * fill a required error callback where nothing should happen. Both branches behave the same.
 */
package app.pharmacist.task;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ErrorIgnoreHandler implements Function1 {
    /**
     * Shared instances for indexes 0 and 1; because the branches do not differ, either one can be
     * used.
     */
    public static final ErrorIgnoreHandler modeZero = new ErrorIgnoreHandler(0);
    public static final ErrorIgnoreHandler modeOne = new ErrorIgnoreHandler(1);
    public final int caseIndex;

    public ErrorIgnoreHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
        }
        return Unit.INSTANCE;
    }
}
