package share;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.loader.ResultLiveData;
import app.newnote.callbacks.ScreenshotLoaderFactory;
import app.newnote.callbacks.ScreenshotLoader;
import app.text.SnapshotTextView;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity;

import kotlin.jvm.internal.Ref;

import task.BackgroundTask;

/**
 * The editor's share button: renders the note into a PNG off the main thread (ScreenshotLoader)
 * behind a progress dialog, and opens ShareNoteActivity with the file as "url". The button stays
 * disabled until the picture is made (MenuItemClickHandler kind 1 enables it again).
 */
public final class ShareOnClickListener implements View.OnClickListener {
    public final NewNoteFragment fragment;
    public final int kind;
    public final Ref.ObjectRef factoryRef;

    public ShareOnClickListener(NewNoteFragment fragment, int kind, Ref.ObjectRef factoryRef) {
        this.fragment = fragment;
        this.kind = kind;
        this.factoryRef = factoryRef;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        ScreenshotLoader loader = ((ScreenshotLoaderFactory) factoryRef.element).buildScreenshotLoader();
        view.setClickable(false);
        loader.snapshotView = new SnapshotTextView(context, loader.editText, loader.mode);
        loader.progressDialog = new ProgressDialog(context);
        loader.progressDialog.show();
        loader.resultLiveData = new ResultLiveData();
        loader.resultLiveData.observe(fragment.getViewLifecycleOwner(), path -> {
            if (path != null && !path.isEmpty()) {
                Intent intent = new Intent(context, ShareNoteActivity.class);
                intent.putExtra("url", path);
                fragment.startActivity(intent);
            }
        });
        loader.started = true;
        loader.task = new BackgroundTask(loader);
        loader.executeTask();
    }
}
