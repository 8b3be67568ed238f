/*
 * Holds one string that serves as SQL text, a format pattern or an error message, depending on
 * which interface a caller uses. getSql returns it with no bound arguments, format fills an int
 * into it, and construct always throws a JsonIOException carrying it. toString wraps it in angle
 * brackets only when switchingField is 2.
 */
package app.newnote.callbacks;

import app.db.SqlProgram;
import app.db.SqlQuery;
import app.format.IntFormatter;
import app.lanvoro.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.util.Locale;

public final class TextHolder implements SqlQuery, ObjectConstructor, IntFormatter {
    public final int switchingField;
    public String value;

    @Override
    public String format(int index) {
        // Uses the default locale, so the digits can depend on the device's language; for example,
        // "%d items" with 3 gives "3 items".
        String text = String.format(Locale.getDefault(), value, index);
        return text;
    }

    public TextHolder(String text) {
        this.switchingField = 1;
        Intrinsics.f(text, "query");
        this.value = text;
    }

    @Override
    public Object construct() {
        if (switchingField == 3) {
            throw new JsonIOException(value);
        }
        if (switchingField == 4) {
            throw new JsonIOException(value);
        }
        throw new JsonIOException(value);
    }

    @Override
    public void bindTo(SqlProgram statement) {
    }

    @Override
    public String getSql() {
        return value;
    }

    @Override
    public String toString() {
        if (switchingField == 2) {
            return '<' + value + '>';
        } else {
            return super.toString();
        }
    }

    public TextHolder(String text, int i) {
        this.switchingField = i;
        this.value = text;
    }

    /**
     * The value stays null until assigned, so getSql and format see null before then.
     */
    public TextHolder() {
        this.switchingField = 0;
    }

}
