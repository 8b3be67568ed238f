/*
 * Makes the ProgressBar in holder.a visible when a page starts loading and removes it when loading
 * finishes; ProgressWebChromeClient sets progress on that same holder field.
 */
package app.notelist2;

import R3.o_2;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class ProgressWebViewClient extends WebViewClient
{
    public final o_2 holder;

    public ProgressWebViewClient(o_2 holder)
    {
        super();
        this.holder = holder;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        ((ProgressBar) holder.a).setVisibility(View.GONE);

    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        ((ProgressBar) holder.a).setVisibility(View.VISIBLE);
    }

}
