/*
 * Walks through the app's start in one test: tour launches the manifest's launcher activity,
 * handles the consent dialog if one shows, waits for the next activity and builds it. Between
 * steps settle lets delayed and background work run; show prints a window's visible texts,
 * gathered by collect, then saves its picture. Each activity is built by hand from the intent the
 * previous one started, since Robolectric records started intents instead of launching them.
 */
package cn.syvavel.memo.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.android.providers.calendar.CalendarProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start of the app as a user sees it (run by RunApp; surefire does not pick this class up by name): the launcher
 * activity from the manifest, the consent dialog on a first start (its two policy links, then Agree), then the main
 * screen. Each screen's visible texts are printed and a PNG of it is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTour {
    /**
     * Relative to the working directory the test runs in.
     */
    private final File screens = new File("target/screens");

    @Test
    public void tour() throws Exception {
        // Created first so every later PNG write has its folder.
        screens.mkdirs();
        // The device's calendar provider is a host outside the app: its stand-in serves com.android.calendar.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so its class is loaded by name instead of being
        // named in the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        settle(300);
        show("1-splash", splash.getWindow());

        // Null or hidden on a start that shows no consent dialog; then the tour goes straight to
        // waiting for the next screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("2-consent-dialog", dialog.getWindow());
            // The consent text's links: each opens the policy page it names.
            TextView message = dialog.findViewById(context.getResources().getIdentifier("lblMessage", "id", context.getPackageName()));
            if (message.getText() instanceof android.text.Spanned) {
                android.text.Spanned text = (android.text.Spanned) message.getText();
                for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                    System.out.println("tap: " + text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)));
                    link.onClick(message);
                    // Takes the intent the link just started off the recorded queue, so each link
                    // reads its own.
                    Intent policy = shadowOf(splash).getNextStartedActivity();
                    // Resolved through the package manager because the intent need not name its
                    // component.
                    ComponentName page = policy.resolveActivity(context.getPackageManager());
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> pageClass = (Class<? extends Activity>) Class.forName(page.getClassName());
                    Activity shown = Robolectric.buildActivity(pageClass, policy).setup().get();
                    settle(300);
                    // The file name carries the policy_type extra, 0 if missing, so two links of
                    // the same type write the same file.
                    show("2-policy-" + policy.getIntExtra("policy_type", 0), shown.getWindow());
                }
            }
            int agree = context.getResources().getIdentifier("btnConfirm", "id", context.getPackageName());
            System.out.println("tap: " + ((TextView) dialog.findViewById(agree)).getText());
            dialog.findViewById(agree).performClick();
        }
        Intent next = null;
        // Polls up to 100 times, each after settle(100), so the splash gets about 10 seconds to
        // start its next activity.
        for (int i = 0; i < 100 && next == null; i++) {
            settle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Ends the tour without failing the test when no activity followed.
        if (next == null) {
            System.out.println("the splash did not go on to another screen");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        settle(500);
        show("3-main", main.getWindow());
    }

    /** Lets queued main-thread work, delayed messages and background work run for about the given time. */
    private static void settle(long millis) throws InterruptedException {
        // waited grows by 50 per pass, so settle(300) runs 6 passes: idle, sleep 25 ms of real
        // time for background threads, then advance the main looper clock by 50 ms.
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Runs what the last pass posted but left queued.
        ShadowLooper.idleMainLooper();
    }

    private void show(String name, Window window) throws IOException {
        View decor = window.getDecorView();
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        System.out.println("== screen " + name + " (" + window.getContext().getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A decor not yet laid out has no size, and Bitmap.createBitmap rejects a zero width or
        // height, so only the texts are printed.
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The copy's callback is ignored; idling after the request lets main-thread work it posted
        // run before the bitmap is written.
        PixelCopy.request(window, bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // Invisible or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A WebView shows no TextView text, so its last loaded URL is recorded instead.
        if (view instanceof android.webkit.WebView) {
            texts.add("web page: " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Depth-first in child order, so texts print in view-tree order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
