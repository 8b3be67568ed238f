package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, JitPack only), with the short member names the
 * code calls: s() = show, g() = dismiss, p() = onCreate (after the body from
 * getImplLayoutId() is inflated), r(keyCode, event) = processKeyEvent (the back key dismisses). The popup covers the activity's window (added to its decor view); a touch
 * outside the body dismisses it.
 */
public abstract class BasePopupView extends FrameLayout implements androidx.lifecycle.LifecycleObserver {
    public PopupInfo popupInfo;
    /** The dialog that shows the popup when it is not added to the decor view. */
    public app.tasks.PopupDialog l;
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** onCreate: the body is inflated, look its views up here. */
    public void p() {
    }

    public final View getPopupContentView() {
        return content;
    }

    public final Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** show */
    public BasePopupView s() {
        k();
        if (getParent() == null) {
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
                setBackgroundColor(Color.argb(0x66, 0, 0, 0));
            }
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // As the library does: the shown popup takes focus, so its key listener gets the back key.
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener(new app.tasks.PopupKeyListener(this));
        }
        return this;
    }

    /** init: the body is inflated once. */
    public void k() {
        if (!created) {
            created = true;
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content);
            p();
        }
    }

    /** The window the popup shows in: its dialog's, or the activity's. */
    public android.view.Window getHostWindow() {
        return l != null ? l.getWindow() : getActivity().getWindow();
    }

    /** dismiss */
    public void g() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public final boolean isShow() {
        return getParent() != null;
    }

    /** Places the body: the attach popups put it beside their view. */
    protected void placeContent(View content) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null) {
            placeContent(content);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            g();
        }
        return true;
    }

    /** processKeyEvent: the back key, when released, dismisses the popup. */
    public boolean r(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && popupInfo != null) {
            g();
            return true;
        }
        return false;
    }
}
