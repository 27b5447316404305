/*
 * Takes an Integer and a String, casts both, and returns Unit without using them. A first argument
 * that is not an Integer, or a second that is not a String, throws ClassCastException, while nulls
 * pass. Both indexes behave the same.
 */
package app.pharmacist.task;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class NoOpPairHandler implements Function2 {
    public static final NoOpPairHandler modeZero = new NoOpPairHandler(0);
    public static final NoOpPairHandler modeOne = new NoOpPairHandler(1);
    public final int caseIndex;

    public NoOpPairHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Integer num = (Integer) obj;
                String text = (String) obj2;
                break;
            }
            default: {
                Integer num = (Integer) obj;
                String text = (String) obj2;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
