// Stand-in for the logger's log adapter (com.orhanobut:logger LogAdapter, not on Maven Central) under its renamed
// name: gets each log line.
package logging;

public interface LogListener {
    void onLog(int priority, String tag, String message);
}
