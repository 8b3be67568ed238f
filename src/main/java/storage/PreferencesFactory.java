package storage;

import android.content.Context;

import app.prefs.PrefsWrapper;

/**
 * The app's preferences file "note_share_pref" wrapped in a PrefsWrapper. Both methods are Kotlin's
 * default-argument forms: mask bit 2 set means the name was left out and defaults to
 * "note_share_pref".
 */
public final class PreferencesFactory {
    private PreferencesFactory() {
    }

    public static PrefsWrapper create(Context context, int mask, String name) {
        if ((mask & 2) != 0 || name == null) {
            name = "note_share_pref";
        }
        return new PrefsWrapper(context.getSharedPreferences(name, 0));
    }

    public static PrefsWrapper getPreferences(Context context, int mask, String name) {
        return create(context, mask, name);
    }
}
