package app.memo.callbacks;

import Q3.l_2;

import R3.m_2;
import R3.o_2;

import app.backup.BackupManager;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.memo.featureui.settings.SettingsFragment;

/**
 * TEMPORARY build scaffold, not a stand-in: the settings part of src/main/java/app/memo/callbacks/ActionLambda.java
 * (the default kind: the restore row's list of backups), copied as it stands so the settings screen builds before the
 * rest of that R8-merged class does. Delete this file when app/memo/callbacks/ActionLambda.java joins sources.list.
 */
public final class ActionLambda extends R3.i_2 implements l_2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ActionLambda(Object target, Object arg, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit emptyUnit = E3.h_2.a;
        final Object extra = this.extra;
        final Object arg = this.arg;
        final Object target = this.target;
        // The boolean argument is read but not used. The dialog result is kept in refreshing.a
        // and the backup button is enabled again.
        ((Boolean) obj).booleanValue();
        m_2 refreshing = (m_2) target;
        SettingsFragment fragment = (SettingsFragment) arg;
        o_2 backupBtn = (o_2) extra;
        Context context = fragment.O();
        NoteViewModel2 viewModel = fragment.settingsViewModel;
        if (viewModel != null) {
            refreshing.a = BackupManager.showRestoreDialog(context, viewModel);
            ((AppCompatTextView) backupBtn.a).setEnabled(true);
            return emptyUnit;
        }
        // Without a settingsViewModel no dialog is shown and the branch ends by throwing.
        R3.h_2.l("viewModel");
        throw null;
    }
}
