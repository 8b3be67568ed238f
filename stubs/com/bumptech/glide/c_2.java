// Stand-in for merged static holder com.bumptech.glide.c_2 (members of several libraries): I is Material's
// com.google.android.material.resources.MaterialAttributes.resolveBoolean; N / O are the no-op base of androidx.core's
// WindowInsetsControllerCompat.Impl (setAppearanceLightStatusBars / NavigationBars, done by the
// compat.InsetsController* subclasses); i / G are the calendar helpers the reminder calls (calendar id, event id of
// a note's keyword) over the calendar provider; f is core-ktx's bundleOf, l is kotlin's compareBy.
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.material.resources.MaterialAttributes;

public abstract class c_2 {
    /** androidx.core-ktx's bundleOf: a Bundle holding each pair's value under its key. */
    public static android.os.Bundle f(kotlin.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** Room's androidx.room.util.StringUtil.appendPlaceholders. */
    public static void b(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    /** kotlin-stdlib's SetBuilder.build (buildSet's end): the set built. */
    public static app.builders.BuildableSet e(app.builders.BuildableSet builder) {
        return builder;
    }

    public static boolean I(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** kotlin's compareBy(selectors): compares by the first selector's key, then the next on a tie. */
    public static java.util.Comparator l(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    public void N(boolean light) {
    }

    public void O(boolean light) {
    }

    /** The first calendar's id, -1 when there is none. */
    public static int i(Context context) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return -1;
            return cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
    }

    /** The id of the event whose description holds keyword, "" when there is none. */
    public static String G(Context context, String keyword) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                if (description != null && description.contains(keyword)) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                }
            }
            return "";
        }
    }
}
