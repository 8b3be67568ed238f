/*
 * Records a bundled data version in preferences after the save started by InitDataCallback
 * finishes. On a true result, c writes the version of dataRef.a under INNER_CATEGORY_VERSION (mode
 * 0) or INNER_NOTE_VERSION (other modes). The write goes through the PrefsWrapper held in
 * storeRef.a, with a NoopCallback that ignores the write's own result. It logs in both cases.
 */
package app.backup;

import Q3.l_2;

import R3.o_2;

import app.prefs.PrefsWrapper;

import android.util.Log;

import cn.syvavel.memo.domain.bean.InnerCategories;
import cn.syvavel.memo.domain.bean.InnerNotes;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Stores the bundled data version once the data was saved; mode 0 for categories, else notes. */
public final class VersionSaveCallback extends Lambda implements l_2 {
    public final int mode;
    /**
     * storeRef.a must hold a PrefsWrapper, and dataRef.a must hold the InnerCategories or
     * InnerNotes matching mode, or the casts in c fail.
     */
    public final o_2 storeRef;
    public final o_2 dataRef;

    public VersionSaveCallback(o_2 storeRef, o_2 dataRef, int mode) {
        super(1);
        this.mode = mode;
        this.storeRef = storeRef;
        this.dataRef = dataRef;
    }

    @Override
    public Object c(Object result) {
        switch (mode) {
            case 0: {
                // On a false result nothing is written, so the stored version keeps its old value.
                boolean saved = (Boolean) result;
                if (saved) {
                    ((PrefsWrapper) storeRef.a).writeAsync("INNER_CATEGORY_VERSION",
                            ((InnerCategories) dataRef.a).getVersion(),
                            NoopCallback.CATEGORY_NOOP);
                    Log.i("InitInnerData", "\u521d\u59cb\u5316\u5206\u7c7b\u6210\u529f");
                } else {
                    Log.i("InitInnerData", "\u521d\u59cb\u5316\u5206\u7c7b\u5931\u8d25");
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean saved = (Boolean) result;
                if (saved) {
                    ((PrefsWrapper) storeRef.a).writeAsync("INNER_NOTE_VERSION",
                            ((InnerNotes) dataRef.a).getVersion(),
                            NoopCallback.NOTE_NOOP);
                    Log.i("InitInnerData", "\u521d\u59cb\u5316note\u6210\u529f");
                } else {
                    Log.i("InitInnerData", "\u521d\u59cb\u5316note\u5931\u8d25");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
