package app.prefs;

import app.notelist.NoteSortKeyLambda;

import kotlin.jvm.functions.Function1;

/** The callback of a preferences write whose outcome nobody reads: NoteSortKeyLambda.unitLambda under these names. */
public final class PrefsCallbacks {
    public static final Function1 NO_OP = NoteSortKeyLambda.unitLambda;
    public static final Function1 afterWrite = NoteSortKeyLambda.unitLambda;

    private PrefsCallbacks() {
    }
}
