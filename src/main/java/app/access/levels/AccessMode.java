/*
 * Describes a mode as a level with visible and editable flags. VALUES lists modes 0 through 4 in
 * level order, where only level 1 is editable and only MODE_TWO is hidden.
 */
package app.access.levels;

public final class AccessMode {

    public static final AccessMode DEFAULT = new AccessMode(0, true, false);

    public static final AccessMode MODE_TWO    = new AccessMode(2, false, false);
    public static final AccessMode MODE_THREE  = new AccessMode(3, true, false);
    public static final AccessMode MODE_FOUR   = new AccessMode(4, true, false);

    public static final AccessMode[] VALUES = new AccessMode[] {
        DEFAULT, new AccessMode(1, true, true), MODE_TWO, MODE_THREE, MODE_FOUR
    };


    public final int     level;
    public final boolean visible;
    public final boolean editable;

    public AccessMode(int level, boolean visible, boolean editable) {
        this.level = level;
        this.visible = visible;
        this.editable = editable;
    }
}
