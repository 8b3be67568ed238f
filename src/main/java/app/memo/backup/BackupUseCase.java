/*
 * Dispatches on a mode fixed at construction. One mode serialises every notebook, every note and
 * their links to a JSON file under the backup path. Another restores such a file through
 * BackupRestorer. A third restores the most recently modified .bak file in an app directory. run
 * catches every Throwable, including a ClassCastException from wrong params, and turns it into a
 * Failure carrying EmptyValue.
 */
package app.memo.backup;

import android.content.Context;

import app.backup.BackupManager;
import app.flow.UseCase;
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

import storage.AppDirectories;

/**
 * Backup (mode 1) and restore (mode 2) of every note and notebook, with a BackupFileName: the file
 * is <backup folder>/<name>/<name>.bak, a BackupRestorer.Content as JSON. The result is Success(true) or
 * Failure. Mode 3 restores the old app's data once at start.
 */
public final class BackupUseCase extends UseCase {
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
                case 3:
                    return restoreOldData();
                // Any mode other than 1 or 3 lands here, so 2 and every other value restore.
                default:
                    return new BackupRestorer(repository).restore(backupFile(context, ((BackupFileName) params).fileName));
            }
        } catch (Throwable error) {
            // The caught error is dropped, so callers see only the Failure.
            return new Failure(EmptyValue.INSTANCE);
        }
    }

    // Mode 3, at start: the newest .bak among the old app's data copied to <data>/backup; none found counts as done.
    private Result restoreOldData() throws Exception {
        // listFiles gives null when the directory is absent or unreadable, and the filter keeps
        // only names ending in .bak.
        File[] files = new File(AppDirectories.getDir(6), "backup").listFiles((dir, name) -> name.endsWith(".bak"));
        if (files == null || files.length == 0) {
            return new Success(Boolean.TRUE);
        }
        File newest = files[0];
        for (File file : files) {
            // The strict comparison keeps the earlier file on ties: for times 100, 300, 300 the
            // first 300 wins.
            if (file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        return new BackupRestorer(repository).restore(newest);
    }

    private Result backup(File file) throws Exception {
        NoteDataSource source = new NoteDataSource(repository.holder, 0);
        Result categories = source.loadCategories();
        Result refs = source.loadNoteCategoryRefs();
        // Both loads must succeed before anything is written, so a failed load leaves an existing
        // backup file untouched.
        if (!(categories instanceof Success) || !(refs instanceof Success)) {
            return new Failure(EmptyValue.INSTANCE);
        }
        BackupRestorer.Content content = new BackupRestorer.Content();
        content.categories = (List) ((Success) categories).data;
        content.notes = repository.noteDao.findAllNotes();
        content.refs = (List) ((Success) refs).data;
        // The mkdirs result is ignored; if the folder is missing, FileOutputStream throws and run
        // returns Failure.
        file.getParentFile().mkdirs();
        // Try-with-resources closes the writer, which flushes the JSON to the file.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(content, writer);
        }
        return new Success(Boolean.TRUE);
    }
}
