/*
 * Fixed table of twelve ranks, each a level with an inclusive flag, compared through outranks.
 */
package ui.level;

public final class Rank {

    public static final Rank LEVEL_0 = new Rank(0, false);
    public static final Rank LEVEL_1;
    public static final Rank LEVEL_2;
    public static final Rank LEVEL_3;
    public static final Rank LEVEL_4;

    public static final Rank[] VALUES;

    static {
        // Levels run from 0 to 10 in order, with level 10 appearing twice (first not inclusive,
        // then inclusive). LEVEL_1 has level 2, LEVEL_2 level 4, LEVEL_3 level 6 and LEVEL_4 level
        // 9.
        VALUES = new Rank[]{
            LEVEL_0,
            new Rank(1, true),
            LEVEL_1 = new Rank(2, false),
            new Rank(3, true),
            LEVEL_2 = new Rank(4, false),
            new Rank(5, true),
            LEVEL_3 = new Rank(6, false),
            new Rank(7, true),
            new Rank(8, false),
            LEVEL_4 = new Rank(9, true),
            new Rank(10, false),
            new Rank(10, true)
        };
    }

    public final int level;
    public final boolean inclusive;

    public Rank(int level, boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    /**
     * True when this level is lower, or when the levels are equal and this rank is either not
     * inclusive or is LEVEL_4. For example, level 4 non-inclusive against level 4 gives true, and
     * inclusive level 5 against level 5 gives false. The check is by identity, so a separately
     * built Rank(9, true) does not get LEVEL_4's exception.
     */
    public final boolean outranks(Rank that) {
        int otherLevel = that.level;
        if (level < otherLevel) return true;
        return (!inclusive || LEVEL_4 == this) && level == otherLevel;
    }
}
