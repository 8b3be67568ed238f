package app.memo.backup;

import app.memo.dao.MultiInsertAdapter;
import app.memo.dao.NoteDataSource;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import repository.NoteRepository;

import result.Failure;
import result.Result;
import result.Success;

/**
 * One restore of a .bak file into the database: notebooks not there yet (by uuid or by name) are
 * added, the notes are written again, and the notebook links of the backup are added to the ones
 * the database holds.
 */
public final class BackupRestorer {
    public final MultiInsertAdapter noteCategoryRefDao;
    public final NoteDataSource dataSource;

    /** What a .bak file holds. */
    public static final class Content {
        public List<Category> categories;
        public List<Note> notes;
        public List<NoteAndCategoryRef> refs;
    }

    public BackupRestorer(NoteRepository repository) {
        this.noteCategoryRefDao = repository.noteDao.noteCategoryRefInserter;
        this.dataSource = new NoteDataSource(repository.holder, 0);
    }

    public Result restore(File file) throws Exception {
        Content content;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            content = new Gson().fromJson(reader, Content.class);
        }
        Result loaded = dataSource.loadCategories();
        if (loaded instanceof Failure) {
            return loaded;
        }
        Ref.ObjectRef categories = new Ref.ObjectRef();
        Ref.ObjectRef labelMap = new Ref.ObjectRef();
        labelMap.element = new HashMap();
        Ref.ObjectRef contentMap = new Ref.ObjectRef();
        contentMap.element = new HashMap();
        new CategoryLoadHandler(categories, labelMap, contentMap, 0).invoke(((Success) loaded).data);
        // A backup notebook that the database holds under its uuid or its name is not added again;
        // its links go to the notebook found.
        Map<String, String> uuids = new HashMap<>();
        List<Category> added = new ArrayList<>();
        for (Category category : content.categories) {
            Category same = (Category) ((Map) labelMap.element).get(category.getUuid());
            if (same == null) {
                same = (Category) ((Map) contentMap.element).get(category.getContent());
            }
            if (same == null) {
                added.add(category);
                same = category;
            }
            uuids.put(category.getUuid(), same.getUuid());
        }
        if (!added.isEmpty() && dataSource.saveCategories(added) instanceof Failure) {
            return new Failure(failure.EmptyValue.INSTANCE);
        }
        Ref.ObjectRef allNotesCategory = new Ref.ObjectRef();
        allNotesCategory.element = ((Success) dataSource.loadNoteCategoryRefs()).data;
        Ref.BooleanRef ok = new Ref.BooleanRef();
        ok.element = true;
        // Writing a note again (INSERT OR REPLACE) drops its links (ON DELETE CASCADE); on failure
        // the handler writes the links held before back.
        Result saved = dataSource.saveNotes(content.notes);
        if (saved instanceof Failure) {
            new RestoreNotesBackupHandler(ok, this, allNotesCategory).invoke(((Failure) saved).reason);
            return new Success(ok.element);
        }
        List<NoteAndCategoryRef> refs = new ArrayList<>((List<NoteAndCategoryRef>) allNotesCategory.element);
        for (NoteAndCategoryRef ref : content.refs) {
            refs.add(new NoteAndCategoryRef(ref.getNoteUUID(), uuids.getOrDefault(ref.getCategoryUUID(), ref.getCategoryUUID())));
        }
        Result linked = dataSource.saveNoteCategoryRefs(refs);
        if (linked instanceof Failure) {
            new RestoreNotesBackupHandler(ok, allNotesCategory, this).invoke(((Failure) linked).reason);
        }
        return new Success(ok.element);
    }
}
