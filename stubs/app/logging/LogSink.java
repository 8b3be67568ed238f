// Stand-in for the logger's log strategy (com.orhanobut:logger LogStrategy, not on Maven Central) under its renamed
// name; LogPrinter only requires one to be set.
package app.logging;

public interface LogSink {
}
