package app.memo.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import R3.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import result.Failure;
import result.Success;
import result.Result;

import app.backup.SettingsResultCallback;
import app.ui.util.EmptyDialogClickListener;
import app.notebook.FolderDialogClickListener;
import app.dialog.MessageDialogBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.syvavel.memo.R;

/**
 * TEMPORARY build scaffold, not a stand-in: the settings part of src/main/java/app/memo/callbacks/HomeActionLambda.java
 * (cases 0 and 1: backup and restore results; the default: the lock-password dialogs), copied as it stands so the
 * settings screen builds before the rest of that R8-merged class does. Delete this file when
 * app/memo/callbacks/HomeActionLambda.java joins sources.list.
 */
public final class HomeActionLambda extends Lambda implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;

    public HomeActionLambda(Object obj, int i7, Object obj2) {
        super(1);
        this.index = i7;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.index) {
            // Cases 0 and 1 behave the same. On failure the callback gets false. On success it
            // gets TRUE whatever the payload holds, and then refresh runs. The payload is only
            // unboxed, so a non-Boolean payload throws.
            case 0:
                Result result = (Result) obj;
                Intrinsics.f(result, "it");
                SettingsResultCallback settingsResultCallback = (SettingsResultCallback) obj3;
                NoteViewModel2 noteViewModel2 = (NoteViewModel2) obj2;
                if (result instanceof Failure) {
                    settingsResultCallback.invoke(Boolean.FALSE);
                } else if (result instanceof Success) {
                    Object obj4 = ((Success) result).data;
                    boolean booleanValue = ((Boolean) obj4).booleanValue();
                    settingsResultCallback.invoke(Boolean.TRUE);
                    noteViewModel2.refresh();
                } else {
                    // Any Result that is neither Failure nor Success throws here and in every case
                    // below.
                    throw new E3.a_2(1);
                }
                return unit;
            case 1:
                Result result2 = (Result) obj;
                Intrinsics.f(result2, "it");
                SettingsResultCallback settingsResultCallback2 = (SettingsResultCallback) obj3;
                NoteViewModel2 noteViewModel22 = (NoteViewModel2) obj2;
                if (result2 instanceof Failure) {
                    settingsResultCallback2.invoke(Boolean.FALSE);
                } else if (result2 instanceof Success) {
                    Object obj5 = ((Success) result2).data;
                    boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                    settingsResultCallback2.invoke(Boolean.TRUE);
                    noteViewModel22.refresh();
                } else {
                    throw new E3.a_2(1);
                }
                return unit;
            default:
                // Every index from 15 up lands here (SwitchTask 1, the settings lock). No stored
                // password opens the set-password dialog; a stored digest opens the change dialog.
                String str2 = (String) obj;
                Ref.ObjectRef objectRef2 = (Ref.ObjectRef) obj2;
                Context context = (Context) obj3;
                Intrinsics.f(str2, "it");
                if (str2.length() == 0) {
                    // The inflated view is held in an ObjectRef so the positive-button listener
                    // gets the same view the dialog shows.
                    Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
                    objectRef3.element = LayoutInflater.from(context).inflate(R.layout.set_password_layout, null);
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                    messageDialogBuilder.setTitle(R.string.set_password_title);
                    Object element = objectRef3.element;
                    Intrinsics.e(element, "element");
                    messageDialogBuilder.customView = (View) element;
                    messageDialogBuilder.cancelableOnTouchOutside = false;
                    messageDialogBuilder.setNegativeButton(R.string.cancel, new EmptyDialogClickListener(0));
                    messageDialogBuilder.setPositiveButton(R.string.finish, new FolderDialogClickListener(objectRef3, objectRef2, context, 3));
                    messageDialogBuilder.show2();
                } else {
                    Ref.ObjectRef objectRef4 = new Ref.ObjectRef();
                    objectRef4.element = LayoutInflater.from(context).inflate(R.layout.change_password_layout, null);
                    MessageDialogBuilder messageDialogBuilder2 = new MessageDialogBuilder(context);
                    messageDialogBuilder2.setTitle(R.string.change_password_title);
                    Object element2 = objectRef4.element;
                    Intrinsics.e(element2, "element");
                    messageDialogBuilder2.customView = (View) element2;
                    messageDialogBuilder2.cancelableOnTouchOutside = false;
                    messageDialogBuilder2.setNegativeButton(R.string.cancel, new EmptyDialogClickListener(1));
                    messageDialogBuilder2.setPositiveButton(R.string.finish, new FolderDialogClickListener(objectRef4, str2, objectRef2, 4));
                    messageDialogBuilder2.show2();
                }
                return unit;
        }
    }
}
