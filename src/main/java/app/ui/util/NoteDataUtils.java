/*
 * Static tables and conversions for preset note data. It keeps a map from inner category keys to
 * icon drawables, and a map from preset category names in Chinese and English to inner category
 * ids. Its helpers turn stored categories and notes into display text, and build a Note from a
 * NoteResult. Preset text is stored as a resource name and resolved with AppUtils.getStringByName;
 * when the lookup throws, the raw stored content is used instead.
 */
package app.ui.util;

import android.content.Context;
import android.util.Log;

import app.image.StringUtils;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;

import com.aurora.note.bean.NoteResult;

import java.util.List;
import cn.syvavel.memo.R;

public abstract class NoteDataUtils {
    /**
     * Map from four inner category keys to their icon drawable ids.
     */
    public static final Object DEFAULT_CATEGORIES;
    /**
     * The first two inner category ids, as a fixed-size list backed by the array.
     */
    public static final List DEFAULT_CATEGORY_IDS;
    /**
     * Maps each preset category title, in both its Chinese and English form, to its inner category
     * id, so that either language resolves to the same id.
     */
    public static final Object PRESET_TRANSLATIONS;

    static {
        Pair[] categoryIcons = new Pair[4];
        Integer iconRes = R.drawable.note_book_inner_icon_01;
        categoryIcons[0] = new Pair("inner-category-01", iconRes);
        iconRes = R.drawable.note_book_inner_icon_02;
        categoryIcons[1] = new Pair("inner-category-02", iconRes);
        iconRes = R.drawable.note_book_inner_icon_03;
        categoryIcons[2] = new Pair("inner-category-03", iconRes);
        iconRes = R.drawable.note_book_inner_icon_04;
        categoryIcons[3] = new Pair("inner-category-04", iconRes);
        DEFAULT_CATEGORIES = MapsKt.mapOf(categoryIcons);
        DEFAULT_CATEGORY_IDS = ArraysKt.asList(new String[]{"inner_category_01", "inner_category_02"});
        PRESET_TRANSLATIONS = MapsKt.mapOf(
                new Pair("日记", "inner_category_01"),
                new Pair("Journal", "inner_category_01"),
                new Pair("待办", "inner_category_02"),
                new Pair("To do list", "inner_category_02"),
                new Pair("想法", "inner_category_03"),
                new Pair("Idea", "inner_category_03")
        );
    }

    /**
     * When the StringUtils.indexOf test on the uuid finds a match, the content is resolved as a
     * string resource name; otherwise, or if that lookup throws, the raw content is returned. A
     * null category throws at once.
     */
    public static String getCategoryDisplayName(Context context, Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        CharSequence uuid = category.getUuid();
        if (StringUtils.indexOf(uuid, "", 0, false, 6) != -1) {
            try {
                String stringFromName = AppUtils.getStringByName(context, category.getContent());
                return stringFromName;
            } catch (Exception e) {
                return category.getContent();
            }
        } else {
            return category.getContent();
        }
    }

    public static String getNoteDisplayContent(Context context, Note item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Log.i("test","content "+item.getCharacter()+","+ item.getContent() +", "+item.isPreset());
        if (item.isPreset() != 0) {
            try {
                String imgName = item.getCharacter();
                String contentName = AppUtils.getStringByName(context, item.getContent());
                // A null character throws here, and the catch below turns that into the raw
                // content.
                Intrinsics.checkNotNullParameter(imgName, "presetImage");
                String result;
                if (StringUtils.isEmpty((CharSequence)imgName)) {
                    result = contentName;
                } else {
                    result = "[image::::6drawable://" + imgName + "::::]\n" + contentName ;
                }
                return result;
            } catch (Exception e) {
                return item.getContent();
            }
        } else {
            return item.getContent();
        }
    }

    /**
     * Copies the fields of a NoteResult onto a fresh initial Note, rewrites oldPrefix to newPrefix
     * in the content, and normalises the background path. A null uuid, character or content throws
     * NullPointerException, which is not caught here.
     */
    public static Note convertNoteResult(NoteResult noteResult, String oldPrefix, String newPrefix) {
        Intrinsics.checkNotNullParameter(noteResult, "noteResult");
        Note initial = Note.Companion.getInital();
        String uuid = noteResult.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        initial.setUuid(uuid);
        String character = noteResult.getCharacter();
        Intrinsics.checkNotNullExpressionValue(character, "getCharacter(...)");
        initial.setCharacter(character);
        Log.i("change", "oldPath = " + oldPrefix + " , newPath = " + newPrefix);
        Log.i("change", "before content = " + noteResult.getContent());
        String content = noteResult.getContent();
        Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
        initial.setContent(StringUtils.replace(content, oldPrefix, newPrefix));
        Log.i("change", "after content = " + initial.getContent());
        initial.setUpdateTime(noteResult.getUpdate_time());
        initial.setCreateTime(noteResult.getCreate_time());
        initial.setVideoCount(noteResult.getVideo_count());
        initial.setImageCount(noteResult.getImage_count());
        initial.setSoundCount(noteResult.getSound_count());
        initial.setWarnTime(noteResult.getWarn_time());
        initial.setWarn(noteResult.getIs_warn());
        String background = noteResult.getBackgroundPath();

        String backgroundName;
        Log.i("restore","1 background "+ background);
        if (background == null || StringUtils.isEmpty(background)) {
            backgroundName = "note_paper_01";
        } else if (StringUtils.startsWith(background, "drawable://")) {
            backgroundName = StringUtils.replace(background, "drawable://", "");
        } else {
            backgroundName = noteResult.getBackgroundPath();
        }

        Log.i("restore","2 background "+ backgroundName);
        Intrinsics.checkNotNull(backgroundName);
        initial.setBackgroundPath(backgroundName);

        return initial;
    }

}
