package cn.syvavel.memo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import app.memo.backup.CopyBackupFunction;
import app.memo.callbacks.NoteViewModel;
import app.memo.callbacks.MemoViewModel;
import app.push.PushClickHandler;
import app.push.PushNotificationHandler;
import app.util.SharedHelper;

import cn.syvavel.memo.database.NoteDatabase;

import com.umeng.message.PushAgent;

import di.AppComponentImpl;

import hilt.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import repository.NoteRepository;
import repository.NoteUseCase;

import storage.AppDirectories;

/**
 * The application: opens the database, sets the inner storage root, builds the one DI component (which provides
 * MemoViewModel) and registers the push handlers.
 */
public final class MemoApplication extends Application implements GeneratedComponent {
    public NoteDatabase db;
    public AppComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        db = NoteDatabase.getInstance(this);
        AppDirectories.init(getFilesDir());
        Map<Class<?>, D3.a_2<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(MemoViewModel.class, () -> new MemoViewModel(this));
        // The note editor loads a note by uuid and renders its content.
        viewModels.put(NoteViewModel.class, () -> new NoteViewModel(new NoteUseCase(new NoteRepository(db), NoteUseCase.NOTE), new CopyBackupFunction(1)));
        component = new AppComponentImpl(viewModels);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new PushNotificationHandler(new SharedHelper(0, new Handler(Looper.getMainLooper()))));
        pushAgent.setNotificationClickHandler(new PushClickHandler());
    }

    @Override
    public Object generatedComponent() {
        return component;
    }
}
