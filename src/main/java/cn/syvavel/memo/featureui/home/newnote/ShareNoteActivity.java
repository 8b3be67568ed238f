package cn.syvavel.memo.featureui.home.newnote;

import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.InsetsControllerLegacy;
import compat.ViewInsets;
import compat.ViewStore;

import app.permission.PermissionRequest;
import databinding.ShareNoteBinding;

import image.ImageSetter;

import app.log.TaggedHolder;

import app.launch.MessageRouter;
import app.launch.ScaledImageTarget;

import app.newnote.callbacks.InsetsListener;
import app.newnote.callbacks.MultiActionRunnable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import app.image.StringUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.j_2;
import com.umeng.analytics.MobclickAgent;

import imageoptions.LoadOptions;

import java.io.File;
import java.util.WeakHashMap;

import viewbinding.FragmentBinding;

import base.BaseActivity;

public final class ShareNoteActivity extends BaseActivity implements View.OnClickListener {
    public String url;
    /**
     * Raw path from the intent, used for the share stream and the save action; an empty string
     * means there is no file.
     */
    public String imagePath;

    /**
     * Built on the main looper, so messages posted from onResume are handled on the UI thread.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), new MessageRouter(1, this));

    @Override
    public final void initView() {
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Taps on the picture and the scroll view, whose ids match those looked up in
        // createBinding, end here without action, as does a third id.
        if (id == 2131296873 || id == 2131296791 || id == 2131296790) {
            return;
        }
        // This id is the one createBinding looks up for the back control.
        if (id == 2131296370) {
            onBackPressed();
        } else if (id == 2131296728) {
            MobclickAgent.onEvent(this, "note_share_shareicon");
            String s = getString(2131886415);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            // 封装分享内容
            String path = this.imagePath;
            // imagePath is null only before onViewBound has assigned it; the throw mirrors
            // Kotlin's uninitialized-property check.
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imagePath");
                throw null;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // An empty path is shared as plain text; a non-empty path that is not an existing
            // regular file leaves the intent with no type and no stream.
            if (TextUtils.isEmpty(path)) {
                intent.setType("text/plain");
            } else {
                // 封装文件
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    intent.setType("image/*");
                    // The content URI uses the authority of the package name plus ".fileprovider",
                    // which has to match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                }
            }
            // 分享界面设置标题和备注，
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // The new-task flag is set on the inner send intent, and the chooser built from it is
            // started with the title read from the string resource above.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, s));
        } else if (id == 2131296825) {
            MobclickAgent.onEvent(this, "note_share_save");
            String path = this.imagePath;
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imagePath");
                throw null;
            }
            // The save work is wrapped in a MultiActionRunnable for the path and kept in an
            // ObjectRef, which is handed to the TaggedHolder given to the permission request.
            ObjectRef ref = new ObjectRef();
            ref.element = new MultiActionRunnable(this, 0, path);
            PermissionRequest request = new PermissionRequest(this);
            request.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            request.request(new TaggedHolder(ref, 11, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is laid out behind the system bars; the InsetsListener attached to the root
        // below receives the container through an ObjectRef.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        RelativeLayout relativeLayout = ((ShareNoteBinding) getBinding()).shareRoot;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "shareRoot");
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        c_2 compat1;
        if (sdkInt >= 30) {
            compat1 = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            compat1 = new InsetsControllerApi26(window);
        } else {
            compat1 = new InsetsControllerLegacy(window);
        }
        compat1.N(true);
        compat1.O(true);
        // 获取插入偏移量
        ShareNoteBinding shareNoteBinding = (ShareNoteBinding) getBinding();
        ObjectRef ref = new ObjectRef();
        ref.element = shareNoteBinding.container;
        RelativeLayout shareRoot = shareNoteBinding.shareRoot;
        InsetsListener insetsListener = new InsetsListener(ref, 0, this);
        WeakHashMap viewMap = ViewStore.viewMap;
        ViewInsets.setInsetsListener(shareRoot, insetsListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Handler handler = this.messageHandler;
        // Removing any pending message 0 before sending a new one keeps at most one queued, so
        // repeated resumes do not stack up work for the MessageRouter.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onViewBound(Bundle bundle, FragmentBinding viewBinding) {
        ShareNoteBinding binding = (ShareNoteBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // 获取分享的url
        String str = getIntent().getStringExtra("url");
        if (str == null) {
            str = "";
        }
        this.url = str;
        this.imagePath = str;
        // A blank or missing extra skips the prefix, so url stays empty for the load below.
        if (!StringUtils.isBlank(str)) {
            String currentUrl = this.url;
            if (currentUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // 路径不以file://开头时补上前缀
            if (!StringUtils.startsWith(currentUrl, "file://")) {
                String plainUrl = this.url;
                if (plainUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                this.url = "file://".concat(plainUrl);
            }
        }
        ObjectRef ref = new ObjectRef();
        ref.element = binding.pictureView;
        View scrollView = binding.scrollView;
        View relativeLayout = binding.shareRoot;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "shareRoot");
        View backButton = binding.backButton;
        View shareButton = binding.shareButton;
        View saveButton = binding.saveButton;
        new ImageSetter(ref, this);
        ScaledImageTarget target = new ScaledImageTarget((ImageView) ref.element, 1.0F);
        j_2 requestBuilder = com.bumptech.glide.b_2.b(this).d(this).j();
        String loadUrl = this.url;
        if (loadUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        // The request uses the default options plus a placeholder drawable and is delivered into
        // the ScaledImageTarget built above.
        j_2 request = requestBuilder.C(loadUrl).a(((LoadOptions) new LoadOptions().applyDefaults()).placeholder(2131230894));
        request.z(target, request);
        ((ImageView) ref.element).setOnClickListener(this);
        scrollView.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public final FragmentBinding createBinding() {
        // viewId is set before each lookup so the exception names the first missing child, and the
        // root RelativeLayout fills both root fields of the binding.
        View rootView = getLayoutInflater().inflate(2131492920, null, false);
        int viewId = 2131296359;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296359);
        if (container != null) {
            viewId = 2131296370;
            AppCompatTextView backButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296370);
            if (backButton != null) {
                viewId = 2131296728;
                AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296728);
                if (shareButton != null) {
                    viewId = 2131296790;
                    ImageView pictureView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296790);
                    if (pictureView != null) {
                        viewId = 2131296791;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131296791);
                        if (scrollView != null) {
                            viewId = 2131296825;
                            AppCompatImageView saveButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296825);
                            if (saveButton != null) {
                                RelativeLayout shareRoot = (RelativeLayout) rootView;
                                return new ShareNoteBinding(shareRoot, container, backButton, shareButton, pictureView, scrollView, saveButton, shareRoot);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
