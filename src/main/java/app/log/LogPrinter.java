/*
 * Writes messages to the Android log, with one call per line for multi-line text.
 */
package app.log;

import android.util.Log;

import app.logging.LogSink;

public final class LogPrinter {
    public boolean enabled;
    public String tag;
    public int level;
    public LogSink sink;

    /**
     * A null message or an unset sink throws before anything is written. A null tag is logged as
     * "NO_TAG". The given level goes straight to Log.println.
     */
    public void printLine(int level, String tag, String message) {
        message.getClass();

        this.sink.getClass();

        String finalTag = tag == null ? "NO_TAG" : tag;

        Log.println(level, finalTag, message);
    }

    /** Prints each line of the message separately, prefixed with a box-drawing bar. */
    public void printLines(int level, String tag, String message) {
        message.getClass();
        String[] split = message.split(System.getProperty("line.separator"));

        for (String str : split) {
            printLine(level, tag, "\u2502 " + str);
        }
    }
}
