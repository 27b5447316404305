package app.lang;

import kotlin.Unit;

/** kotlin.Unit under the name the unnamed.* switch classes use. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
