/*
 * Shows one of two HTML pages bundled in the app's assets inside a WebView, with a progress bar
 * handed to the WebView's clients. The constructor registers an ActivityInjector, and a() creates
 * the componentManager field once under a lock and returns the result of its a(). onCreate adjusts
 * the window through a controller picked by SDK level and attaches a padding insets listener to
 * the container. setupViews picks the page from the intent, loads it and installs the clients, and
 * inflateBinding builds the PolicyBinding, failing with the resource name of the first missing
 * view.
 */
package cn.syvavel.memo.featureui.settings;

import app.edgetoedge.PaddingInsetsListener;

import F.A0_2;
import F.L_2;
import F.y0_2;
import F.z0_2;

import app.databinding.PolicyBinding;

import R3.h_2;
import R3.o_2;

import app.notelist2.ProgressWebViewClient;
import app.notelist2.ProgressWebChromeClient;

import app.launch.ActivityInjector;

import app.base.BaseActivity;

import q2.l_2;

import m3.b_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.c_2;

public final class PolicyActivity extends BaseActivity<l0.a_2> implements b_2 {
    /**
     * Monitor for the one-time creation in a(); nothing else here synchronizes on it.
     */
    public final Object lock;
    /**
     * volatile, so a thread that sees a non-null value outside the lock also sees the fully
     * constructed object.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public boolean injected;

    public PolicyActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, ahead of every lifecycle callback, with this activity and
        // the code 2.
        addInjector(new ActivityInjector(this, 2));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final Object a() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock: two threads can both pass the outer test, and only
                // the first to enter may create the instance.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this, 0);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l_2.M(this.getWindow(), false);
        View rootView = ((PolicyBinding) getBinding()).root;
        h_2.e(rootView, "root");
        Window window = this.getWindow();
        c_2 controller;
        // SDK 30 and up gets A0_2, 26 to 29 gets z0_2 and anything older gets y0_2; each is built
        // on this window, and both flags are then set to true on it.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new A0_2(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new z0_2(window);
        } else {
            controller = new y0_2(window);
        }

        controller.N(true);
        controller.O(true);
        FrameLayout container = ((PolicyBinding) getBinding()).container;
        // Insets go to the container rather than the root, with PaddingInsetsListener receiving
        // the code 2.
        L_2.u(container, new PaddingInsetsListener(2));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void setupViews(Bundle savedInstanceState, l0.a_2 viewBinding) {
        h_2.f((PolicyBinding) viewBinding, "viewBinding");
        WebView webView = ((PolicyBinding) getBinding()).webView;
        o_2 progressBarRef = new o_2();

        progressBarRef.a = ((PolicyBinding) getBinding()).progressBar;

        // A missing policy_type extra defaults to 0 and loads the private policy page, just as an
        // explicit 0 does; any other value, such as 1, loads the user policy page.
        webView.loadUrl(getIntent().getIntExtra("policy_type", 0) == 0 ? "file:///android_asset/private_policy.html" : "file:///android_asset/user_policy.html");
        // Exposes this activity to scripts in the loaded pages under the name android; only its
        // methods annotated with @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(this, "android");
        // Both clients share the one holder, so each reaches the same progress bar.
        webView.setWebViewClient(new ProgressWebViewClient(progressBarRef));
        webView.setWebChromeClient(new ProgressWebChromeClient(progressBarRef));
    }

    @Override
    public final l0.a_2 inflateBinding() {
        View rootView = getLayoutInflater().inflate(2131492916, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = 2131296429;
        FrameLayout containerView = (FrameLayout) f4.a_2.h(rootView, 2131296429);
        if (containerView != null) {
            missingId = 2131296794;
            ProgressBar progressView = (ProgressBar) f4.a_2.h(rootView, 2131296794);
            if (progressView != null) {
                FrameLayout rootLayout = (FrameLayout) rootView;
                missingId = 2131297086;
                WebView webView = (WebView) f4.a_2.h(rootView, 2131297086);
                if (webView != null) {
                    // The root FrameLayout fills two constructor slots: the root and a second view
                    // field.
                    return new PolicyBinding(rootLayout, containerView, progressView, rootLayout, webView);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
