/*
 * Runs the splash screen. onCreate draws under the system bars, picks an insets controller by API
 * level to get light status and navigation bars, and reads the "showedPrivcy" preference
 * asynchronously with a PrivacyLambda callback. navigateNext gets or creates the lifecycle
 * coroutine scope and launches SplashContinuation in it. The static helpers initInnerData and
 * restoreOldData read the activity's viewModel, so initViewModel must have run before them. Back
 * and home key presses are swallowed, pending handler messages are cleared on destroy, and the
 * Hilt component manager is created lazily.
 */
package cn.syvavel.memo.featureui;


import android.content.Context;
import lazy.LazyValue;

import insets.InsetsApi26Controller;
import insets.InsetsApi30Controller;
import insets.InsetsBaseController;

import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;

import app.launch.ActivityInjector;
import app.launch.MessageRouter;
import app.launch.PrivacyLambda;
import app.launch.RestoreBackupLambda;
import app.launch.SplashContinuation;
import app.launch.SplashInitLambda;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.JobImpl;

import app.backup.InitDataCallback;
import databinding.SplashBinding;
import kotlin.jvm.internal.Intrinsics;
import R3.ObjectRef;
import kotlinx.coroutines.android.HandlerDispatcher;
import app.prefs.PrefsWrapper;
import app.ui.callbacks.UiCallback;
import app.util.SharedHelper;
import app.viewmodel.ViewModelFactory;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleScopeRegistration;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.WindowController;

import kotlin.coroutines.CoroutineContext;

import dagger.hilt.android.internal.managers.ComponentManager;

import flow.FlowUtils;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import binding.FragmentBinding;

import hilt.GeneratedComponent;

import base.BaseActivity;

import support.AttributeResolver;

public final class SplashActivity extends BaseActivity<FragmentBinding> implements GeneratedComponent {
    public static final int DEFAULT_ZERO = 0;
	public MemoViewModel viewModel;

	/**
	 * Runs on the main looper and dispatches its messages through MessageRouter; onDestroy removes
	 * everything still queued.
	 */
	public final Handler handler;
	public final long splashDelayMillis;
	public final boolean canProceed;
	/**
	 * onResume sets this and onPause clears it, so navigateNext runs from onResume only when
	 * onResume is reached while the flag is still true, that is, with no onPause since the
	 * previous onResume.
	 */
	public boolean resumed;

	/**
	 * Built by SplashInitLambda on the first getValue; onCreate makes that first call.
	 */
	public final LazyValue prefsProvider;

	public SplashActivity() {
		// The injector is registered in the constructor, before the base class can run any
		// lifecycle callback.
		addInjector(
				new ActivityInjector(this, 1)
		);
		canProceed = true;
		splashDelayMillis = 2000L;
		handler = new Handler(Looper.getMainLooper(), new MessageRouter(0, this));
		prefsProvider = new LazyValue(new SplashInitLambda(this, 0));
	}

    // Reads the stored versions of the bundled categories and notes and passes them on to the init callbacks.
    public static final void initInnerData(SplashActivity activity) {
        // Passed as the fallback value to both version reads.
        Integer defaultVersion = 0;
        MemoViewModel categoryViewModel = activity.viewModel;
        // viewModel is assigned in initViewModel; if it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException.
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The preferences wrapper is put in a holder that is handed to the callback, so the
        // callback can reach the same wrapper after the read finishes.
        ObjectRef categoryPrefsRef = new ObjectRef();
        SharedPreferences categoryPreferences = activity.getSharedPreferences("InitInerData", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(categoryPreferences, "getSharedPreferences(...)");
        PrefsWrapper categoryPrefs = new PrefsWrapper(categoryPreferences);
        categoryPrefsRef.a = categoryPrefs;
        // Both reads use the "InitInerData" file; the category read passes 0 as the callback's
        // last argument and the note read passes 1.
        categoryPrefs.readAsync("INNER_CATEGORY_VERSION", defaultVersion, new InitDataCallback(activity, categoryViewModel, categoryPrefsRef, 0));
        MemoViewModel noteViewModel = activity.viewModel;
        if (noteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ObjectRef notePrefsRef = new ObjectRef();
        SharedPreferences notePreferences = activity.getSharedPreferences("InitInerData", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(notePreferences, "getSharedPreferences(...)");
        // A second wrapper is made over the same preferences file just for the note-version read.
        PrefsWrapper notePrefs = new PrefsWrapper(notePreferences);
        notePrefsRef.a = notePrefs;
        notePrefs.readAsync("INNER_NOTE_VERSION", defaultVersion, new InitDataCallback(activity, noteViewModel, notePrefsRef, 1));
    }

    // Restores data from the old database; onFinished is called by the callbacks or when the restore fails.
    public static final void restoreOldData(SplashActivity activity, Function0 onFinished) {
        // When the "copied" flag in "copy_backup_file" is false or missing, the code takes the
        // backupCheck path and returns early; otherwise it observes backupFiles.
        if (!activity.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE).getBoolean("copied", false)) {
            // Shows a short toast whose text comes from the given string resource ID.
            Toast.makeText(activity, 2131886496, Toast.LENGTH_SHORT).show();
            MemoViewModel noteViewModel = activity.viewModel;
            if (noteViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            RestoreBackupLambda restoreLambda = new RestoreBackupLambda(activity, onFinished, 1);
            // The observer is registered with a 500 ms delay argument, and onFinished is handed on
            // inside the RestoreBackupLambda built with 1.
            noteViewModel.backupCheck.observeDelayed(activity, 500L, new UiCallback(restoreLambda));
            return;
        }
        // Only the registration of the observer is inside the try; if it fails, the error is
        // logged and onFinished runs at once so startup is not left waiting.
        try {
            MemoViewModel noteViewModel = activity.viewModel;
            if (noteViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            RestoreBackupLambda restoreLambda = new RestoreBackupLambda(activity, onFinished, 2);
            FlowUtils.observe(
                    noteViewModel.backupFiles,
                    activity,
                    new ResultLambda(restoreLambda, noteViewModel, 5)
            );
        } catch (Exception e) {
            Log.e("SplashActivity", "restoreDataFromOldDB failed", e);
            onFinished.invoke();
        }
    }

    @Override
    public final void onInjected() {

    }

    // Gets or creates the lifecycle-bound coroutine scope and launches the splash continuation in it.
    public final void navigateNext() {
        if (canProceed) {
            Lifecycle lifecycle = getLifecycle();
            // Reuses the scope already stored for this lifecycle, or creates one built on a new
            // job and the immediate main dispatcher.
            AtomicReference scopeRef = LifecycleScopeRegistration.scopeRef(lifecycle);
            LifecycleCoroutineScopeImpl scope;
            findScope:
            while (true) {
                scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                if (scope != null) {
                    break;
                }
                JobImpl job = new JobImpl();
                DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
                CoroutineContext context = AttributeResolver.plusContext(job, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).getImmediate());
                scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                do {
                    // If another thread stores a scope first, the compareAndSet fails, the inner
                    // loop exits once the reference is non-null, and the outer loop reads and uses
                    // that scope. Only the thread whose compareAndSet succeeds launches the
                    // registration coroutine, so it starts once for each lifecycle.
                    if (scopeRef.compareAndSet(null, scope)) {
                        DefaultScheduler registerScheduler = Dispatchers.defaultScheduler;
                        CoroutineBuilders.launch(scope, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).getImmediate(), new LifecycleScopeRegistration(scope, null), 2);
                        break findScope;
                    }
                } while (scopeRef.get() == null);
            }
            // null means no extra context is added, so the continuation runs in the scope's own
            // context.
            CoroutineBuilders.launch(scope, null, new SplashContinuation(this, null), 3);
        } else {
            finish();
        }
    }

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Passing false lets the content draw behind the status and navigation bars.
        AttributeResolver.setDecorFitsSystemWindows(
                getWindow(),
                false
        );

		SplashBinding viewBinding = (SplashBinding) getBinding();

		Window window = getWindow();
		int sdkInt = Build.VERSION.SDK_INT;
        WindowController windowController;
		// Devices on API 30 and up get the newest controller, API 26 to 29 the middle one, and
		// anything older the base controller.
		if (sdkInt >= 30) {
			windowController = new InsetsApi30Controller(window);
		} else if (sdkInt >= 26) {
			windowController = new InsetsApi26Controller(window);
		} else {
			windowController = new InsetsBaseController(window);
		}
		// Light bars ask for dark system icons, which suits a light splash background.
		windowController.setLightStatusBars(true);
		windowController.setLightNavigationBars(true);
		PrefsWrapper prefs = (PrefsWrapper) prefsProvider.getValue();
		// true is the fallback when "showedPrivcy" has never been stored.
		prefs.readAsync("showedPrivcy", true, new PrivacyLambda(this, 2));
		AttributeResolver.setupActivity(this);
	}


	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message, so none of them reaches the
		// activity after it is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		int HOME = KeyEvent.KEYCODE_HOME;  //this is 3
		int BACK = KeyEvent.KEYCODE_BACK;  //this is 4
		// Returning true consumes the event, so back and home presses never reach the base class
		// while the splash is showing.
		if (keyCode == HOME || keyCode == BACK) { return true; }
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (resumed) {
			navigateNext();
		} else {
			resumed = true;
		}
	}

    @Override
	public final void onAfterBinding() {

    }

    @Override
	public final void initViewModel() {
		ViewModelFactory factory = viewModelFactory;

		// viewModelFactory must be injected before this runs; otherwise the Kotlin helper throws.
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		}
		ViewModelProvider provider = new ViewModelProvider(this, factory);
        viewModel = provider.get(MemoViewModel.class);
	}

    @Override
	public final void bindView(Bundle savedInstance, FragmentBinding viewBinding) {

    }

    @Override
	public final FragmentBinding createViewBinding() {
		// The root is inflated without a parent, and it is cast to FrameLayout when the binding is
		// built.
		View rootView = getLayoutInflater().inflate(2131492921, null, false);
		// missingId always holds the ID of the view being looked up, so the exception names
		// whichever child was not found. If the ImageView is absent, the error names 2131296358;
		// if the FrameLayout is absent, it names 2131296429.
		int missingId = 2131296358;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
		if (imageView != null) {
			missingId = 2131296429;
			FrameLayout adFrameLayout = 
					(FrameLayout) ViewBindings.findChildViewById(
							rootView,
							2131296429
			);
			if (adFrameLayout != null) {
				// The ImageView must exist for the binding to be built, but it is not stored in
				// the binding.
				return new SplashBinding(
						(FrameLayout)rootView,
						adFrameLayout
				);
			}
		}

        String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}
	
	public volatile ComponentManager componentManager;
	public final Object lock = new Object();
	public boolean started = false;

    @Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field: the fast path skips the lock once the
		// manager exists, and the second check inside the lock stops two threads from each
		// creating one.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this, 0);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	public SharedHelper navigator;

}
