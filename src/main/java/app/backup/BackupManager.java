/*
 * Copies backup directory trees and builds the restore picker. copyDir walks a source directory.
 * It copies plain files into a destination it creates on demand and recurses into subdirectories
 * that are not in the exclude list. showRestoreDialog collects candidate names from directory 5
 * and from subdirectories of the getBackupPath base, then shows them as radio buttons. The chosen
 * name reaches a restore-mode ConfirmClickListener through a shared o_2 object. getBackupPath
 * builds paths under external storage's /Note/backup.
 */
package app.backup;

import app.dialog.MessageDialogBuilder;
import app.memo.callbacks.MemoViewModel;
import app.sorting.SortComparator;
import app.storage.AppDirectories;
import app.util2.AppUtils;

import R3.o_2;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.syvavel.memo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BackupManager {
    /**
     * Returns true without copying anything in several cases: a Z3.h_2.Y check on either path
     * holds, destDir is null, the source does not exist, or listing the source yields null. The
     * destination is created before the source is checked, so a missing source can still leave an
     * empty destination directory. Example: sourceDir "/s" holds a.txt and sub/, and destDir is
     * "/d". a.txt is copied to "/d/a.txt", then copyDir("/s/sub", "/d/sub", excludeList) runs.
     */
    public static boolean copyDir(String sourceDir, String destDir, ArrayList<String> excludeList) {

        R3.h_2.f(sourceDir, "sourceDir");
        Log.i("backupold", "copyDir sourceDir = " + sourceDir + " ,  destDir = " + destDir);

        if (Z3.h_2.Y(sourceDir)) return true;
        if (destDir == null || Z3.h_2.Y(destDir)) {
            return true;
        }

        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }

        File sourcePath = new File(sourceDir);
        if (!sourcePath.exists()) {
            return true;
        }

        File[] list = sourcePath.listFiles();
        if (list == null) {
            return true;
        }

        boolean result = true;
        for (File backFile : list) {
            Log.i("backup", "file " + backFile);
            if (backFile.isFile()) {
                File destFile = new File(destDir + File.separator + backFile.getName());

                // Inside directory 5 itself, names that Z3.h_2.S matches with ".bak" are skipped;
                // the other files are copied.
                if (AppDirectories.getDirectory(5).getPath().equals(sourceDir)) {

                    String fileName = backFile.getName();

                    R3.h_2.e(fileName, "getName(...)");
                    if (Z3.h_2.S(fileName, ".bak")) {
                        Log.i("backup", "don't copy:" + backFile.getName());
                        continue;
                    }
                }

                // The stream is closed in finally even when the copy throws. An IOException sets
                // result to false, but the loop goes on with the next entry.
                try {
                    FileInputStream in = new FileInputStream(backFile);
                    try {
                        result = AppUtils.copyStreamToFile(in, destFile);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    result = false;
                }
                continue;
            }

            backFile.getName();

            // A subdirectory is copied when excludeList is null, is empty, or lacks its name. The
            // same list is passed down, so a bare directory name is excluded at every depth.
            if (excludeList != null && !excludeList.contains(backFile.getName()) ||
                    excludeList == null || excludeList.isEmpty()) {

                String sourceCopy = sourceDir + File.separator + backFile.getName();
                String destCopy = destDir + File.separator + backFile.getName();

                Log.i("backup", "source = " + sourceCopy + " , dest = " + destCopy);
                copyDir(sourceCopy, destCopy, excludeList);
            }
        }

        return result;
    }

    /**
     * Returns false after a toast when no candidates exist, otherwise true once the dialog is
     * shown. The return value says nothing about whether a restore runs later.
     */
    public static boolean showRestoreDialog(Context context, MemoViewModel viewModel) {
        R3.h_2.f(viewModel, "viewmodel");

        File backup2Path = AppDirectories.getDirectory(5);

        ArrayList listFile = new ArrayList();

        if (backup2Path.exists()) {
            File[] listBackup = backup2Path.listFiles();
            R3.h_2.e(listBackup, "listFiles(...)");

            ArrayList arr = new ArrayList();
            for (File to : listBackup) {

                arr.add(to);
            }

            if (backup2Path.exists()) {

                for (Object item : arr) {

                    File listBackup2 = (File) item;
                    // Every entry of directory 5, files and directories alike, is prefixed with
                    // "IUNI_" and passed through Z3.h_2.c0 with ".bak" and an empty string. The
                    // names are then sorted with SortComparator(1).
                    String str = "IUNI_" + listBackup2.getName();

                    listFile.add(Z3.h_2.c0(str, ".bak", ""));
                }

                CollectionsKt.sortWith(listFile, new SortComparator(1));
            }
        }

        File dir = new File(getBackupPath(context, ""));
        ArrayList<String> dirList = new ArrayList();
        if (dir.exists()) {
            File[] listFiles = dir.listFiles();
            R3.h_2.e(listFiles, "listFiles(...)");

            ArrayList arr2 = new ArrayList();

            for (File element : listFiles) {
                // Only subdirectories that hold a file named after themselves plus ".bak" count.
                // For example, a folder notes1 is listed only if notes1/notes1.bak exists.
                if (element.isDirectory()) {
                    arr2.add(element);
                }
            }

            if (!arr2.isEmpty()) {
                for (Object it3 : arr2) {
                    File dir2 = (File) it3;
                    String file2 = dir2.getPath() + File.separator + dir2.getName() + ".bak";
                    Log.i("restore", "backupFileName=" + file2 + " it.name = " + dir2.getName());
                    File backupFile = new File(file2);
                    if (backupFile.exists()) {
                        dirList.add(dir2.getName());
                    }
                }
                CollectionsKt.sortWith(dirList, new SortComparator(2));
            }
        }

        // Directory backups come first, then the directory 5 names. The lists are joined, not
        // re-sorted, so each keeps its own order.
        List<String> filteredBackups = CollectionsKt.plus(dirList, listFile);

        if (filteredBackups.isEmpty()) {
            Toast.makeText(context, 2131886376, Toast.LENGTH_SHORT).show();

            return false;
        }

        View dialogView = LayoutInflater.from(context).inflate(2131492962, null);
        View rg = dialogView.findViewById(R.id.backup_list_rg);
        // Field a starts as an empty string. The same o_2 object goes to every radio button's
        // ClickHandler and to the confirm listener, which reads a when the positive button is
        // pressed.
        o_2 selection = new o_2();
        selection.a = "";

        for (String backup : filteredBackups) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(backup);
            radioButton.setPadding(0, 20, 0, 20);
            radioButton.setTag(backup);
            radioButton.setOnClickListener(new ClickHandler(selection, 0));

            ((RadioGroup) rg).addView(radioButton);
        }

        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(2131886543);
        builder.customView = dialogView;
        builder.setNegativeButton(2131886442, new SimpleClickListener(1));
        // This argument order selects the restore mode of ConfirmClickListener. The order
        // (viewModel, context, selection) would start a backup instead.
        builder.setPositiveButton(2131886446, new ConfirmClickListener(selection, viewModel, context));
        builder.show();

        return true;
    }

    /**
     * With "x" as str, the result is ".../Note/backup/x". When Z3.h_2.Y holds for str, the base
     * path is returned. mInnerRootDir must be set first; otherwise R3.h_2.l is called and the
     * method ends with an exception.
     */
    public static String getBackupPath(Context context, String str) {
        R3.h_2.f(str, "fileName");

        File file2 = AppDirectories.mInnerRootDir;

        if (file2 == null) {
            R3.h_2.l("mInnerRootDir");
            throw null;
        }

        AppDirectories.resolve(file2, "/Note/");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        R3.h_2.e(externalStorageDirectory, "getExternalStorageDirectory(...)");

        String path = AppDirectories.resolve(externalStorageDirectory, "/Note/backup").getPath();

        if (!Z3.h_2.Y(str)) {
            return path + File.separator + str;
        }

        R3.h_2.c(path);
        return path;
    }
}
