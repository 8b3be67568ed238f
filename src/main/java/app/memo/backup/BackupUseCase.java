package app.memo.backup;

import android.content.Context;

import app.backup.BackupManager;
import app.flow.FlowUtils;
import app.memo.dao.NoteDataSource;

import com.google.gson.Gson;

import failure.EmptyValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import repository.NoteRepository;

import result.Failure;
import result.Result;
import result.Success;

/**
 * Backup (mode 1) and restore (mode 2) of every note and notebook, with a BackupFileName: the file
 * is <backup folder>/<name>/<name>.bak, a CategoryWithStateKey.Content as JSON. The result is Success(true) or
 * Failure.
 */
public final class BackupUseCase extends FlowUtils {
    public final NoteRepository repository;
    public final Context context;
    public final int mode;

    public BackupUseCase(NoteRepository repository, Context context, int mode) {
        this.repository = repository;
        this.context = context;
        this.mode = mode;
    }

    public static File backupFile(Context context, String name) {
        return new File(BackupManager.getBackupPath(context, name), name + ".bak");
    }

    @Override
    public Object run(Object params) {
        try {
            switch (mode) {
                case 1:
                    return backup(backupFile(context, ((BackupFileName) params).fileName));
                default:
                    return new CategoryWithStateKey(repository).restore(backupFile(context, ((BackupFileName) params).fileName));
            }
        } catch (Throwable error) {
            return new Failure(EmptyValue.INSTANCE);
        }
    }

    private Result backup(File file) throws Exception {
        NoteDataSource source = new NoteDataSource(repository.holder, 0);
        Result categories = source.loadCategories();
        Result refs = source.loadNoteCategoryRefs();
        if (!(categories instanceof Success) || !(refs instanceof Success)) {
            return new Failure(EmptyValue.INSTANCE);
        }
        CategoryWithStateKey.Content content = new CategoryWithStateKey.Content();
        content.categories = (List) ((Success) categories).data;
        content.notes = repository.noteDao.findAllNotes();
        content.refs = (List) ((Success) refs).data;
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(content, writer);
        }
        return new Success(Boolean.TRUE);
    }
}
