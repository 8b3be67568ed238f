package support;

/**
 * Stand-in for the code Kotlin writes for a data class's hashCode and toString (outlined it under this name).
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashField(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static String finishString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
