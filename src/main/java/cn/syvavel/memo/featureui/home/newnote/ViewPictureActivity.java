/*
 * Pages through every image referenced in a note's text, starting at the one the caller names.
 * onCreate reads the "url" and "content" extras before calling super.onCreate, then sets up
 * edge-to-edge drawing and the system-bar controller. onViewBound attaches a ViewPager2 to an
 * adapter with an ItemDelegate for ImageUrl, extracts image paths from content with a regular
 * expression, opens the page whose path appears in url, and links a FigureIndicatorView to the
 * pager.
 */
package cn.syvavel.memo.featureui.home.newnote;

import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.InsetsControllerLegacy;

import databinding.ViewPictureBinding;

import app.newnote.callbacks.ItemDelegate;

import app.notelist.SimpleMultiTypeAdapter;

import app.adapter.MultiTypeAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.syvavel.memo.domain.bean.ImageUrl;
import cn.syvavel.memo.widget.FigureIndicatorView;

import com.bumptech.glide.c_2;

import app.image.StringUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import viewbinding.FragmentBinding;

import base.BaseActivity;

public final class ViewPictureActivity extends BaseActivity {
    public String url;
    public String content;

    public final SimpleMultiTypeAdapter imageAdapter = new SimpleMultiTypeAdapter();

    @Override
    public final void initView() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The extras are read before super.onCreate, so url and content already hold strings,
        // empty when the extra is missing, if anything reached from the base onCreate uses them.
        String urlExtra = getIntent().getStringExtra("url");
        this.url = urlExtra == null ? "" : urlExtra;
        String contentExtra = getIntent().getStringExtra("content");
        this.content = contentExtra != null ? contentExtra : "";
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        RelativeLayout constraintLayout = ((ViewPictureBinding) getBinding()).viewContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewContainer");
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        c_2 insetsControllerApp6;
        if (sdkInt >= 30) {
            insetsControllerApp6 = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            insetsControllerApp6 = new InsetsControllerApi26(window);
        } else {
            insetsControllerApp6 = new InsetsControllerLegacy(window);
        }
        insetsControllerApp6.N(true);
        insetsControllerApp6.O(true);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onViewBound(Bundle bundle, FragmentBinding viewBinding) {
        Intrinsics.checkNotNullParameter((ViewPictureBinding) viewBinding, "viewBinding");
        ViewPager2 viewPager2 = ((ViewPictureBinding) getBinding()).pager;
        // 展示每一页对应的小圆点
        FigureIndicatorView tabLayout = ((ViewPictureBinding) getBinding()).indicator;
        // ViewPage2 用于切换看图的显示
        MultiTypeAdapter adapter = this.imageAdapter;
        viewPager2.setAdapter(adapter);
        // 多种格式的数据需要使用registerBinder方法去绑定数据源,ImageUrl类使用ItemDelegate
        adapter.registerBinder(ImageUrl.class, new ItemDelegate(1));
        String text = this.content;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        ArrayList arraylist = new ArrayList();
        // Matches markers of the form "[image::::1...::::]" or "[image::::5...::::]"; group 1 is
        // everything after the 1 or 5 up to the first "::::]" and holds paths separated by
        // semicolons, so "[image::::1a.png;b.png::::]" yields a.png and b.png.
        Matcher matcher = Pattern.compile("\\[image::::[15](.*?)::::\\]").matcher(text);
        while (matcher.find()) {
            String groupData = matcher.group(1);
            Intrinsics.checkNotNull(groupData);
            String[] stringArray = (String[]) StringUtils.split(groupData, new String[]{";"}).toArray(new String[0]);
            for (String item : stringArray) {
                arraylist.add(item);
            }
        }
        ArrayList imageUrl = new ArrayList();
        int indexs = 0;
        int index = 0;
        // 获取首次打开图片的位置
        while (index < arraylist.size()) {
            String item = (String) arraylist.get(index);
            String currentUrl = this.url;
            if (currentUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            if (StringUtils.contains(currentUrl, item, false)) indexs = index;
            imageUrl.add(new ImageUrl(item));
            index++;
        }
        if (imageUrl.isEmpty()) adapter.setCollection(CollectionsKt.emptyList()); else adapter.setCollection(imageUrl);
        // Passing false jumps straight to the page without a scroll animation.
        viewPager2.setCurrentItem(indexs, false);
        // 设置指示器的半径
        tabLayout.setRadius((int) tabLayout.getResources().getDimension(2131165357));
        // 设置textview的字体大小
        tabLayout.textSize = (int) tabLayout.getResources().getDimension(2131165356);
        // 指示器设置相联动的viewpager
        tabLayout.setupWithViewPager(viewPager2);
        // 指示器设置背景色
        tabLayout.setBackgroundColor(Color.parseColor("#aa118EEA"));
    }

    @Override
    public final FragmentBinding createBinding() {
        View rootView = getLayoutInflater().inflate(2131492922, null, false);
        // Unlike the other bindings here, viewId switches to the pager id only after that lookup
        // fails, so the exception still names the view that is missing.
        int viewId = 2131296576;
        FigureIndicatorView indicator = (FigureIndicatorView) ViewBindings.findChildViewById(rootView, 2131296576);
        if (indicator != null) {
            RelativeLayout viewContainer = (RelativeLayout) rootView;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131297082);
            if (pager != null) {
                return new ViewPictureBinding(viewContainer, indicator, viewContainer, pager);
            }
            viewId = 2131297082;
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
