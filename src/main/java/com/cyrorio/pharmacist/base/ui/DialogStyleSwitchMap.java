/*
 * Maps each DialogStyle constant to a case number, so that switch statements over DialogStyle can
 * branch on an int.
 */
package com.cyrorio.pharmacist.base.ui;

/**
 * The switch map javac makes for a switch over DialogStyle (DispatchCallback type 6): each
 * constant's ordinal gives its case number, CUSTOM 1 and DEFAULT 2; 0 falls to the default branch.
 */
public final class DialogStyleSwitchMap {
    /**
     * The array is sized by the number of constants, so indexing it with any DialogStyle ordinal
     * stays in bounds.
     */
    public static final int[] $SwitchMap$com$yxy$pharmacist$base$ui$DialogStyle = new int[DialogStyle.values().length];

    static {
        $SwitchMap$com$yxy$pharmacist$base$ui$DialogStyle[DialogStyle.CUSTOM.ordinal()] = 1;
        $SwitchMap$com$yxy$pharmacist$base$ui$DialogStyle[DialogStyle.DEFAULT.ordinal()] = 2;
    }

    private DialogStyleSwitchMap() {
    }
}
