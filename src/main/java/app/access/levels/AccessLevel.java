/*
 * Pairs an integer level with an inclusive flag and offers named instances plus a VALUES table of
 * every level. covers compares numbers first and, only on a tie, consults this instance's flag and
 * identity.
 */
package app.access.levels;

public final class AccessLevel {
    public static final AccessLevel LEVEL_ZERO        = new AccessLevel(0, false);

    public static final AccessLevel LEVEL_TWO         = new AccessLevel(2, false);
    public static final AccessLevel LEVEL_FOUR        = new AccessLevel(4, false);
    public static final AccessLevel LEVEL_SIX         = new AccessLevel(6, false);
    public static final AccessLevel LEVEL_NINE        = new AccessLevel(9, true);


    /**
     * Index i holds level i for 0 through 10, and index 11 is an extra level 10 that is inclusive.
     */
    public static final AccessLevel[] VALUES = new AccessLevel[] {
        LEVEL_ZERO, new AccessLevel(1, true), LEVEL_TWO, new AccessLevel(3, true), LEVEL_FOUR, new AccessLevel(5, true),
        LEVEL_SIX, new AccessLevel(7, true), new AccessLevel(8, false), LEVEL_NINE, new AccessLevel(10, false),
        new AccessLevel(10, true)
    };

    public final int     level;
    public final boolean inclusive;

    public AccessLevel(int level, boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    // True when this level is lower, or equal and either not inclusive or LEVEL_NINE.
    public final boolean covers(AccessLevel other) {
        final int otherLevel = other.level;
        final int level = this.level;

        if (level < otherLevel) {
            return true;
        }
        else {
            // The check is by reference: LEVEL_NINE covers any level 9, but a separately built (9,
            // true) does not, while LEVEL_TWO covers (2, true) because it is not inclusive.
            return (!this.inclusive || this == LEVEL_NINE) && level == otherLevel;
        }
    }
}
