package app.prefs;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

/**
 * One SharedPreferences file. readAsync reads on a background thread and hands the value to the callback on the main
 * thread; readMain reads and calls back on the caller's thread; writeAsync stores on a background thread and then hands
 * the callback whether the write was committed, on the main thread. The default value's type picks the stored type.
 */
public final class PrefsWrapper {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final SharedPreferences preferences;

    public PrefsWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void readAsync(String key, Object defaultValue, Function1 callback) {
        IO.execute(() -> {
            Object value = read(key, defaultValue);
            MAIN.post(() -> callback.invoke(value));
        });
    }

    public void readMain(String key, Object defaultValue, Function1 callback) {
        callback.invoke(read(key, defaultValue));
    }

    public void writeAsync(String key, Object value, Function1 callback) {
        IO.execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value == null ? null : value.toString());
            }
            boolean committed = editor.commit();
            MAIN.post(() -> callback.invoke(committed));
        });
    }

    private Object read(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        return preferences.getString(key, (String) defaultValue);
    }
}
