/*
 * Immutable result of migrating one image tag: the path text to write back, whether any part now
 * points at a copy, and whether any referenced file is missing. Equality and hashing cover all
 * three fields, so two results match only when the path and both flags agree.
 */
package app.backup;

public final class MigrateResult {

    @org.jetbrains.annotations.NotNull
    public final String newPath;
    public final boolean changed;
    public final boolean hasBroken;

    public MigrateResult(@org.jetbrains.annotations.NotNull
    String newPath, boolean changed, boolean hasBroken) {
        super();
        this.newPath = newPath;
        this.changed = changed;
        this.hasBroken = hasBroken;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof app.backup.MigrateResult)) {
            return false;
        }
        app.backup.MigrateResult other = (app.backup.MigrateResult) p0;
        if (!java.util.Objects.equals(newPath, other.newPath)) {
            return false;
        }
        if (changed != other.changed) {
            return false;
        }
        return hasBroken == other.hasBroken;
    }

    @java.lang.Override
    public final int hashCode() {
        // Combines the fields as 31*(31*h(newPath)+h(changed))+h(hasBroken), where
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = newPath.hashCode() * 31;
        result = (Boolean.hashCode(changed) + result) * 31;
        return Boolean.hashCode(hasBroken) + result;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "MigrateResult(newPath=" + newPath + ", changed=" + changed + ", hasBroken=" + hasBroken + ")";
    }
}
