/*
 * Forwards WebView load progress, 0 to 100, to the ProgressBar in holder.a, which is read on every
 * callback.
 */
package app.notelist2;

import R3.o_2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient
{
    public final o_2 holder;

    public ProgressWebChromeClient(o_2 holder)
    {
        super();
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        // The superclass is called first, then the bar takes the raw progress value.
        super.onProgressChanged(view, newProgress);
        ((ProgressBar) holder.a).setProgress(newProgress);
    }
}
