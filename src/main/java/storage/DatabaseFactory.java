package storage;

import android.content.Context;

import app.prefs.PrefsWrapper;

/**
 * The app's preferences file, note_share_pref, as a PrefsWrapper. The int is R8's mask of defaulted arguments: the
 * omitted ones take these defaults (the file name, private mode).
 */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static PrefsWrapper create(Context context, int defaults, Object unused) {
        return getPreferences(context, defaults, "note_share_pref");
    }

    public static PrefsWrapper getPreferences(Context context, int defaults, String name) {
        return new PrefsWrapper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
