/*
 * Copies media referenced by image tags in note content into the app's inner Note data directory
 * and rewrites each tag to point at the copy. migrate loads every note from the DAO and scans its
 * content with imageTagPattern. For each tag it resolves every path, copies files that live
 * outside the inner data directory into a photo or video folder, and sums the outcome in a
 * MigrateResult. Tags whose result changed are rewritten in place through the matcher, and only
 * notes with at least one rewritten tag are written back through the DAO's shared statement.
 * Counts of migrated and broken tags are logged at the end.
 */
package app.backup;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.memo.dao.NoteDaoImpl;


import F0.AppDirectories;

import android.util.Log;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Note;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.io.FilesKt;

public abstract class MediaPathMigrator {
    
    private static final java.lang.String TAG = "MediaPathMigrator";
    private static final java.lang.String IMAGE_TAG = "[image::::";
    /**
     * Group 1 is a single digit that selects how group 2 is read; group 2 is matched lazily up to
     * the first closing ::::], so a path containing that sequence would end the tag early.
     */
    public static final java.util.regex.Pattern imageTagPattern = Pattern.compile("\\[image::::(\\d)(.*?)::::\\]");
    
    /**
     * 扫描所有笔记：把内部数据目录之外的媒体文件复制到 /Note/data/photo 或 /Note/data/video，并改写笔记中的路径
     */
    public static void migrate(@org.jetbrains.annotations.NotNull
    NoteDaoImpl dao) throws java.io.IOException {
        ArrayList<Note> notes = dao.findAllNotes();
        String innerNotePath = AppDirectories.resolve(
                AppDirectories.resolve(AppDirectories.mInnerRootDir, "/Note/"), "/data").getPath();
        String innerNotePathCanonical;
        // The canonical form of the inner data directory is what every path is compared against
        // below; if it cannot be resolved, the IOException is rethrown unchecked through
        // sneakyThrow and no note is touched.
        try {
            innerNotePathCanonical = new File(innerNotePath).getCanonicalPath();
        } catch (IOException e) {
            throw MediaPathMigrator.<RuntimeException>sneakyThrow(e);
        }
        // migrated counts rewritten tags, not files or notes; broken counts tags with at least one
        // missing file, whether or not the tag was also rewritten.
        int migrated = 0;
        int broken = 0;
        int count = notes.size();
        for (int index = 0; index < count; index++) {
            Note note = notes.get(index);
            String content = note.getContent();
            // Notes with null content, or rejected by the R check against IMAGE_TAG, are skipped
            // before any regex work.
            if (content == null || !Z3.h_2.R(content, IMAGE_TAG, false)) {
                continue;
            }
            Matcher matcher = imageTagPattern.matcher(content);
            // buffer collects the rebuilt content; matches that are not replaced are copied into
            // it verbatim by the next appendReplacement or by appendTail.
            StringBuffer buffer = new StringBuffer();
            boolean replaced = false;
            while (matcher.find()) {
                String type = matcher.group(1);
                if (type == null) {
                    continue;
                }
                String raw = matcher.group(2);
                // 类型 4、6 不处理
                if (raw == null || type.equals("4") || type.equals("6")) {
                    continue;
                }
                MigrateResult result;
                // Type 3 tags are kept as they are: the result is neither changed nor broken, so
                // neither counter moves.
                if (type.equals("3")) {
                    result = new MigrateResult(raw, false, false);
                } else {
                    // 类型 5 是以 ";" 分隔的多个路径，其余类型只有一个路径
                    boolean isList = type.equals("5");
                    List<String> parts = isList ? Z3.h_2.d0(raw, new String[]{";"})
                            : com.bumptech.glide.d_2.A(raw);
                    ArrayList<String> newParts = new ArrayList<>();
                    boolean changed = false;
                    boolean hasBroken = false;
                    // Each part is resolved on its own, so a list can end up mixing moved and
                    // untouched paths.
                    for (String part : parts) {
                        if (Z3.h_2.Y(part)) {
                            continue;
                        }
                        String localPath = Z3.h_2.e0(part, "file://") ? part.substring(7) : part;
                        String canonicalPath;
                        try {
                            canonicalPath = new File(localPath).getCanonicalPath();
                        } catch (Exception e) {
                            // If canonicalisation throws, the literal path is used for the
                            // inside-the-directory comparison instead.
                            canonicalPath = localPath;
                        }
                        // 已在内部数据目录下：保持不变，只记录是否缺失
                        if (Z3.h_2.e0(canonicalPath, innerNotePathCanonical + File.separator)
                                || canonicalPath.equals(innerNotePathCanonical)) {
                            newParts.add(part);
                            if (!new File(canonicalPath).exists()) {
                                hasBroken = true;
                            }
                            continue;
                        }
                        // A missing source outside the data directory keeps its old path and marks
                        // the tag broken; nothing is copied.
                        File source = new File(localPath);
                        if (!source.exists()) {
                            newParts.add(part);
                            hasBroken = true;
                            continue;
                        }
                        File targetDir;
                        // Type 2 files go to /data/video and every other type handled here goes to
                        // /data/photo; the folder is created on demand and the mkdirs result is
                        // not checked.
                        if (type.equals("2")) {
                            targetDir = AppDirectories.resolve(
                                    AppDirectories.resolve(AppDirectories.mInnerRootDir, "/Note/"), "/data/video");
                        } else {
                            targetDir = AppDirectories.resolve(
                                    AppDirectories.resolve(AppDirectories.mInnerRootDir, "/Note/"), "/data/photo");
                        }
                        if (!targetDir.exists()) {
                            targetDir.mkdirs();
                        }
                        String baseName = source.getName();
                        int dot = Z3.h_2.Z(baseName, 0, ".", 6);
                        if (dot != -1) {
                            baseName = baseName.substring(0, dot);
                        }
                        String extension = Z3.h_2.h0(source.getName(), "");
                        String suffix = extension.length() > 0 ? ".".concat(extension) : "";
                        // The target name is baseName plus a dot and the extension, or baseName
                        // alone when the extension is empty.
                        File target = new File(targetDir, baseName.concat(suffix));
                        // 重名时依次尝试 _1 到 _100，遇到空位或同样大小的文件即停，否则用时间戳
                        if (target.exists()) {
                            boolean found = false;
                            // An existing file at the plain name is never reused; probing starts
                            // at _1. With base pic and suffix .jpg the candidates are pic_1.jpg
                            // through pic_100.jpg, and after that pic_ followed by
                            // System.nanoTime() and .jpg.
                            for (int attempt = 1; attempt <= 100; attempt++) {
                                target = new File(targetDir, baseName + "_" + attempt + suffix);
                                if (!target.exists() || target.length() == source.length()) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                target = new File(targetDir, baseName + "_" + System.nanoTime() + suffix);
                            }
                        }
                        // A candidate that already exists with the source's length is taken as the
                        // same file and referenced without copying; equal length is the only check
                        // made.
                        if (target.exists() && target.length() == source.length()) {
                            newParts.add("file://" + target.getPath());
                        } else {
                            try {
                                // overwrite is false, so copyTo throws if the target already
                                // exists; any copy failure keeps the old path, is only logged, and
                                // does not set changed for this part.
                                FilesKt.copyTo(source, target, false, 8192);
                            } catch (Exception e) {
                                Log.w(TAG, "Failed to copy " + source.getPath(), e);
                                newParts.add(part);
                                continue;
                            }
                            newParts.add("file://" + target.getPath());
                        }
                        // changed becomes true once any part points at a copy, even if other parts
                        // kept their old paths.
                        changed = true;
                    }
                    // List types are rejoined with semicolons, without the blank parts that were
                    // skipped; single types take the first new part, or keep raw when no part was
                    // kept.
                    if (isList) {
                        StringBuilder builder = new StringBuilder();
                        for (int n = 0; n < newParts.size(); n++) {
                            if (n > 0) {
                                builder.append(";");
                            }
                            builder.append(newParts.get(n));
                        }
                        raw = builder.toString();
                    } else {
                        String first = newParts.isEmpty() ? null : newParts.get(0);
                        if (first != null) {
                            raw = first;
                        }
                    }
                    result = new MigrateResult(raw, changed, hasBroken);
                }
                if (result.changed) {
                    // quoteReplacement stops a $ or backslash in a path from being read as a group
                    // reference; the tag is rebuilt from the same type digit and the new path.
                    matcher.appendReplacement(buffer,
                            Matcher.quoteReplacement(IMAGE_TAG + type + result.newPath + "::::]"));
                    migrated++;
                    replaced = true;
                }
                if (result.hasBroken) {
                    broken++;
                }
            }
            if (replaced) {
                // appendTail adds the text after the last match, completing the rewritten content.
                matcher.appendTail(buffer);
                String uuid = note.getUuid();
                String newContent = buffer.toString();
                NoteDatabase database = dao.database;
                database.b();
                SharedSQLiteStatement sharedStatement = dao.noteCategoryRefUpdater;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // The new content goes to parameter 1 and the note uuid, or null, to parameter 2
                // of the statement taken from noteCategoryRefUpdater.
                statement.bindString(1, newContent);
                if (uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, uuid);
                }
                database.c();
                try {
                    statement.executeUpdateDelete();
                    database.m();
                } finally {
                    database.k();
                    // Releasing in finally returns the shared statement even when the update
                    // throws, so it can be acquired again for the next note.
                    sharedStatement.release(statement);
                }
            }
        }
        Log.i(TAG, "Migration done: migrated=" + migrated + ", broken=" + broken);
    }

    // 让受检异常不经声明直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
