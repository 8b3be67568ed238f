/*
 * Static helpers that pass a template and arguments to one shared TaggedHolder, at level 3 for
 * debug and 6 for error.
 */
package app.log;

public abstract class AppLog {
    public static final TaggedHolder logger = new TaggedHolder(0);

    public static void debug(String template, Object... arguments) {
        logger.logMessage(3, template, arguments);
    }

    public static void error(String template, Object... arguments) {
        logger.logMessage(6, template, arguments);
    }
}
