/*
 * Imports bundled categories or notes from JSON assets when their version is higher than the
 * stored one. c receives the stored version and reads config_categories.json (mode 0) or
 * config_notes.json (other modes) from the assets. It parses the text with Gson, and only when the
 * file's version is greater does it convert each entry into a database bean. The list is then
 * saved through the view model's category or note store. The parsed data and storeRef travel on in
 * a VersionSaveCallback, which records the new version once the save reports success.
 */
package app.backup;

import Q3.l_2;

import R3.o_2;

import app.memo.callbacks.HomeActionLambda;
import app.memo.callbacks.MemoViewModel;
import app.shared.DateUtils;
import app.util2.AppUtils;

import android.util.Log;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.domain.bean.InnerCategories;
import cn.syvavel.memo.domain.bean.InnerCategory;
import cn.syvavel.memo.domain.bean.InnerNote;
import cn.syvavel.memo.domain.bean.InnerNotes;
import cn.syvavel.memo.featureui.SplashActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Imports the bundled categories (mode 0) or notes (other modes) when their version is newer
 * than the stored one.
 */
public final class InitDataCallback extends Lambda implements l_2 {
    public final SplashActivity activity;
    /**
     * storeRef is not read here. It is handed to VersionSaveCallback, which casts its field a to
     * PrefsWrapper.
     */
    public final o_2 storeRef;
    public final int mode;
    public final MemoViewModel viewModel;

    public InitDataCallback(SplashActivity activity, MemoViewModel viewModel,
            o_2 storeRef, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.viewModel = viewModel;
        this.storeRef = storeRef;
    }

    @Override
    public Object c(Object result) {
        switch (mode) {
            case 0: {
                // A null result throws when unboxed. The asset is skipped when it is missing or
                // when Z3.h_2.Y holds for its text.
                int storedVersion = ((Number) result).intValue();
                String configJson = AppUtils.readAssetText(activity, "config_categories.json");
                if (configJson != null && !Z3.h_2.Y(configJson)) {
                    // The parsed object is kept in an o_2 so that VersionSaveCallback can read its
                    // version later, when the save result arrives.
                    o_2 parsedConfig = new o_2();
                    parsedConfig.a = new Gson().fromJson(configJson, InnerCategories.class);
                    // Example: stored 2 and bundled 3 imports every category; stored 3 and bundled
                    // 3 does nothing. Notes follow the same comparison.
                    if (((InnerCategories) parsedConfig.a).getVersion() > storedVersion) {
                        Iterable categories = ((InnerCategories) parsedConfig.a).getCategories();
                        ArrayList converted = new ArrayList();
                        for (Object next : categories) {
                            // Create and update times go through DateUtils.parseTime. Uuid,
                            // content and the encrypted flag are copied unchanged.
                            Category categoryItem = new Category(((InnerCategory) next).getUuid(),
                                    ((InnerCategory) next).getContent(),
                                    DateUtils.parseTime(((InnerCategory) next).getCreateTime()),
                                    DateUtils.parseTime(((InnerCategory) next).getUpdateTime()),
                                    ((InnerCategory) next).is_encrypted());
                            Log.i("InitInnerData", "innerCategoryToCategory:" + categoryItem);
                            converted.add(categoryItem);
                        }
                        MemoViewModel action = viewModel;
                        Log.i("InitInnerData", "viewModel = " + action + " , categories = " +
                                converted);
                        VersionSaveCallback callback = new VersionSaveCallback(storeRef,
                                parsedConfig, 0);
                        action.getClass();
                        Log.i("111111", "saveCategories ssssssssssssss fuck " + converted);
                        // The save result reaches VersionSaveCallback mode 0 wrapped in a
                        // HomeActionLambda with kind 3.
                        action.categoryStore.save(converted, 100L,
                                new HomeActionLambda(callback, 3, action));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int storedVersion = ((Number) result).intValue();
                String configJson = AppUtils.readAssetText(activity, "config_notes.json");
                if (configJson != null && !Z3.h_2.Y(configJson)) {
                    o_2 parsedConfig = new o_2();
                    parsedConfig.a = new Gson().fromJson(configJson, InnerNotes.class);
                    if (((InnerNotes) parsedConfig.a).getVersion() > storedVersion) {
                        Iterable notes = ((InnerNotes) parsedConfig.a).getNotes();
                        ArrayList converted = new ArrayList();
                        for (Object next : notes) {
                            // The parsed create time fills both time slots of the note.
                            long time = DateUtils.parseTime(((InnerNote) next).getCreateTime());
                            int imageCount = 0;
                            // imageCount becomes the size of the list that Z3.h_2.d0 returns for
                            // the image path and ";". It stays 0 when that list is empty, or when
                            // the path is null or Z3.h_2.Y holds for it.
                            List imagePaths = Z3.h_2.d0(((InnerNote) next).getImagePath(),
                                    new String[]{";"});
                            if (!imagePaths.isEmpty()) {
                                String imagePath = ((InnerNote) next).getImagePath();
                                if (imagePath != null && !Z3.h_2.Y(imagePath)) {
                                    imageCount = imagePaths.size();
                                }
                            }
                            Log.i("InitInnerData", "innerNoteToNotes:imageCount =  " + imageCount);
                            // The preset flag, content and image path come from the asset entry.
                            // The remaining fields get fixed values, including the paper name
                            // "note_paper_01".
                            Note noteItem = new Note(((InnerNote) next).getUuid(),
                                    ((InnerNote) next).isPreset(), ((InnerNote) next).getContent(),
                                    ((InnerNote) next).getImagePath(), imageCount, 0, 0, 0, -1L,
                                    time, time, -1L, "note_paper_01", -1L);
                            Log.i("InitInnerData", "innerNoteToNotes:" + noteItem);
                            converted.add(noteItem);
                        }
                        VersionSaveCallback callback = new VersionSaveCallback(storeRef,
                                parsedConfig, 1);
                        MemoViewModel action = viewModel;
                        action.getClass();
                        // VersionSaveCallback mode 1 then stores the notes version, wrapped in a
                        // HomeActionLambda with kind 5.
                        action.noteStore.save(converted, 500L,
                                new HomeActionLambda(callback, 5, action));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
