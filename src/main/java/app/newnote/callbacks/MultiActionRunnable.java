/*
 * Runs one of four small jobs chosen by mode, using first and second as its inputs. Mode 0 starts
 * an image save for a share activity. Mode 1 removes an operation from a list at most once. Mode 2
 * runs an action and then always calls the lock's a(). Any other mode hands a Typeface to a
 * callback.
 */
package app.newnote.callbacks;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import app.coroutines.EmptyParams;
import app.flow.UseCase;

import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity;

import java.util.ArrayList;

public final class MultiActionRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int m = mode;
        Object h = second;
        Object o = first;

        switch (m) {
            case 0:
                ShareNoteActivity activity = (ShareNoteActivity) o;
                String url = (String) h;

                R3.h_2.f(url, "$url");

                // The activity goes into an ObjectRef that is handed to the ImageSaver.
                final kotlin.jvm.internal.Ref.ObjectRef ctxHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                ctxHolder.element = activity;

                UseCase saver = new ImageSaver(url, ctxHolder);

                // A short toast (duration 0) appears before the save starts; the result goes to a
                // ShareResultHandler built with mode 1.
                Toast.makeText(activity, "正在保存图片...", 0).show();

                saver.launch(
                    new EmptyParams(),
                    0L,
                    new ShareResultHandler(activity, url, 1)
                );
                break;

            case 1:
                ArrayList list = (ArrayList) o;
                androidx.fragment.app.X_2 op = (androidx.fragment.app.X_2) h;

                // The contains check makes a second run do nothing, so D0.e.a is applied at most
                // once for each removal.
                if (list.contains(op)) {
                    list.remove(op);
                    View view = op.c.G;
                    R3.h_2.e(view, "view");
                    D0.e.a(view, op.a);
                }
                break;

            case 2:
                d.A lock = (d.A) o;
                Runnable action = (Runnable) h;
                // getClass() throws NullPointerException on a null lock before the action runs.
                lock.getClass();
                try {
                    action.run();
                } finally {
                    // This is in finally, so it also runs when the action throws.
                    lock.a();
                }
                break;

            default:
                w.b_2 callback = (w.b_2) o;
                Typeface tf = (Typeface) h;
                callback.h(tf);
                break;
        }
    }

    public MultiActionRunnable(Object o, int h, Object h2) {
        this.mode = h;
        this.first = o;
        this.second = h2;
    }

    public MultiActionRunnable(ArrayList list, androidx.fragment.app.X_2 op, androidx.fragment.app.j_2 unused) {
        this.mode = 1;
        this.first = list;
        this.second = op;
    }
}
