/*
 * Fixed set of five modes, each with a level and enabled and checked flags, stored in VALUES in
 * level order.
 */
package ui.level;

public final class Mode {

    public static final Mode NORMAL = new Mode(0, true, false);
    public static final Mode LOCKED;
    public static final Mode HIDDEN;
    public static final Mode READONLY;

    public static final Mode[] VALUES;

    static {
        // The index in VALUES equals the level. The level-1 entry, the only one that is checked,
        // has no named constant. LOCKED is the only mode whose enabled flag is false.
        VALUES = new Mode[]{
            NORMAL,
            new Mode(1, true, true),
            LOCKED = new Mode(2, false, false),
            HIDDEN = new Mode(3, true, false),
            READONLY = new Mode(4, true, false)
        };
    }

    public final int level;
    public final boolean enabled;
    public final boolean checked;

    public Mode(int level, boolean enabled, boolean checked) {
        this.level = level;
        this.enabled = enabled;
        this.checked = checked;
    }
}
