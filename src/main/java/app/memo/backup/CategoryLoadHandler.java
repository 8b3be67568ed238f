/*
 * A one-argument callback that receives a loaded category list and stores it in a shared
 * reference. It then indexes every category into two maps held by other shared references, one
 * keyed by UUID and one keyed by content. The creating code reads all three references after the
 * call. Both modes do the same work and differ only in the log tag.
 */
package app.memo.backup;

import android.util.Log;

import cn.syvavel.memo.database.bean.Category;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CategoryLoadHandler extends Lambda implements Function1 {
    public final int mode;
    public final Ref.ObjectRef categories;
    public final Ref.ObjectRef label_map;
    public final Ref.ObjectRef content_map;

    public CategoryLoadHandler(Ref.ObjectRef categories, Ref.ObjectRef labelMap, Ref.ObjectRef contentMap, int mode) {
        super(1);
        this.mode = mode;
        this.categories = categories;
        this.label_map = labelMap;
        this.content_map = contentMap;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                List<Category> it = (List) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // This replaces whatever list the reference held before. The maps are not cleared,
                // so entries from earlier calls stay unless a later category has the same key.
                this.categories.element = it;
                for (Category category : it) {
                    ((Map) this.label_map.element).put(category.getUuid(), category);
                    String message = "0 LabelKey  = " + category.getContent();
                    Intrinsics.checkNotNullParameter(message, "msg");
                    Log.i("test", message);
                    ((Map) this.content_map.element).put(category.getContent(), category);
                }
                return Unit.INSTANCE;
            }
            default: {
                List<Category> it = (List) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                this.categories.element = it;
                for (Category category : it) {
                    ((Map) this.label_map.element).put(category.getUuid(), category);
                    Log.i("backupold", "0 LabelKey  = " + category.getContent());
                    ((Map) this.content_map.element).put(category.getContent(), category);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
