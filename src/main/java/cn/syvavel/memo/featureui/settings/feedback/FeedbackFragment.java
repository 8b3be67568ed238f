package cn.syvavel.memo.featureui.settings.feedback;

import app.util.SharedHelper;

import network.ItemBinder;

import views.InsetsHelper;
import views.ViewHelper;

import platform.CallbackExecutor;
import platform.DefaultConverters;
import platform.FactoryProvider;
import platform.Platforms;

import databinding.FeedbackBinding;

import runtime.NullChecks;
import runtime.ObjectHolder;

import feedback.FeedbackFragmentBase;
import feedback.SubmitFeedbackListener;

import app.tasks2.SwitchTask;

import app.prefs.PrefsWrapper;

import storage.DatabaseFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.memo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import converter.GsonConverter;

import flow.FlowUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import binding.FragmentBinding;

import http.ClientBuilder;
import http.HttpClient;
import http.Url;
import http.UrlBuilder;

import logging.RequestInterceptor;

/**
 * Feedback screen: builds its own HTTP service object and wires the back and submit buttons.
 */
public final class FeedbackFragment extends FeedbackFragmentBase<FeedbackBinding> {
    public ItemBinder retrofit;
    public PrefsWrapper preferences;
    public SharedHelper navigator;
    /**
     * 600000 ms is 10 minutes.
     */
    public final long cooldownMillis = 600000;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        FragmentBinding fragmentBinding = this.viewBinding;
        NullChecks.checkNotNull(fragmentBinding);
        LinearLayout linearLayout = ((FeedbackBinding) fragmentBinding).root;
        NullChecks.checkNotNullExpressionValue(linearLayout, "root");
        insets.WindowInsetsHandler insetsHandler = new insets.WindowInsetsHandler(6, this);
        WeakHashMap weakHashMap = ViewHelper.viewTags;
        InsetsHelper.setInsetsListener(linearLayout, insetsHandler);
        super.onViewCreated(view, savedInstanceState);
        FragmentBinding fragmentBinding2 = this.viewBinding;
        NullChecks.checkNotNull(fragmentBinding2);
        ((FeedbackBinding) fragmentBinding2).titleText.setText(getResources().getString(R.string.feedback));
    }

    @Override
    public final void initViewModel() {
        // Preferences are read from the file named "note_share_pref".
        this.preferences = DatabaseFactory.getPreferences(requireContext(), 4, "note_share_pref");
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * Same pattern as other screens: i tracks the view being looked up so the exception names the
     * first missing id. history_row and title11 are presence checks only.
     */
    @Override
    public final FragmentBinding inflateBinding(LayoutInflater inflater) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.feedback, null, false);
        int i = R.id.bottombar_top;
        if (((AppBarLayout) utils.DateUtils.findChildView(inflate, R.id.bottombar_top)) != null) {
            i = R.id.item1;
            AppCompatTextView backView = (AppCompatTextView) utils.DateUtils.findChildView(inflate, R.id.item1);
            if (backView != null) {
                i = R.id.btn_submit_feedback;
                Button submitButton = (Button) utils.DateUtils.findChildView(inflate, R.id.btn_submit_feedback);
                if (submitButton != null) {
                    i = R.id.name_input;
                    AppCompatEditText nameInput = (AppCompatEditText) utils.DateUtils.findChildView(inflate, R.id.name_input);
                    if (nameInput != null) {
                        i = R.id.contact_input;
                        AppCompatEditText contactInput = (AppCompatEditText) utils.DateUtils.findChildView(inflate, R.id.contact_input);
                        if (contactInput != null) {
                            i = R.id.feedback_history;
                            AppCompatTextView titleText = (AppCompatTextView) utils.DateUtils.findChildView(inflate, R.id.feedback_history);
                            if (titleText != null) {
                                i = R.id.history_row;
                                if (((AppCompatTextView) utils.DateUtils.findChildView(inflate, R.id.history_row)) != null) {
                                    // The layout's root must be a LinearLayout; it is passed to
                                    // FeedbackBinding twice.
                                    LinearLayout inflate2 = (LinearLayout) inflate;
                                    i = R.id.title11;
                                    if (((AppCompatTextView) utils.DateUtils.findChildView(inflate, R.id.title11)) != null) {
                                        return new FeedbackBinding(
                                                inflate2,
                                                backView,
                                                submitButton,
                                                nameInput,
                                                contactInput,
                                                titleText,
                                                inflate2
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }

    /**
     * A new HTTP client and service object are created each time this runs, and then stored in
     * retrofit.
     */
    @Override
    public final void setupViews() {
        RequestInterceptor interceptor = new RequestInterceptor();
        ClientBuilder clientBuilder = new ClientBuilder();
        // The interceptor is registered on the builder before the client is created from it.
        clientBuilder.interceptors.add(interceptor);
        HttpClient client = new HttpClient(clientBuilder);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, "http://your-form-id.mikecrm.com/");
        Url baseUrl = urlBuilder.build();
        List pathSegments = baseUrl.pathSegments;
        // A trailing slash on the base URL leaves an empty last path segment. Any other base URL
        // makes this setup throw IllegalArgumentException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson g = new Gson();
        arrayList.add(new GsonConverter(g));
        CallbackExecutor callbackExecutor = Platforms.callbackExecutor;
        FactoryProvider factoryProvider = Platforms.factoryProvider;
        // Call adapters keep this order: caller-supplied adapters first (none here), then the
        // platform defaults.
        ArrayList arrayList3 = new ArrayList(arrayList2);
        List adapterFactories = factoryProvider.defaultCallAdapterFactories(callbackExecutor);
        arrayList3.addAll(adapterFactories);
        List converterFactories = factoryProvider.defaultConverterFactories();
        int size = converterFactories.size();
        // The capacity exactly fits the entries added below: one DefaultConverters, plus the Gson
        // converter, plus the platform defaults. For example, with 1 platform default this is 1 +
        // 1 + 1 = 3.
        int i = size + arrayList.size() + 1;
        ArrayList arrayList4 = new ArrayList(i);
        // Converter order matters because earlier entries are tried first. The built-in converters
        // precede Gson, and Gson precedes the platform defaults.
        arrayList4.add(new DefaultConverters(0));
        arrayList4.addAll(arrayList);
        arrayList4.addAll(converterFactories);
        // ItemBinder receives read-only views of both lists.
        List unmodifiableList = Collections.unmodifiableList(arrayList4);
        List unmodifiableList2 = Collections.unmodifiableList(arrayList3);
        adapterFactories.size();
        ItemBinder itemBinder = new ItemBinder(client, baseUrl, unmodifiableList, unmodifiableList2, callbackExecutor);
        this.retrofit = itemBinder;
        FragmentBinding fragmentBinding = this.viewBinding;
        NullChecks.checkNotNull(fragmentBinding);
        FeedbackBinding feedbackBinding = (FeedbackBinding) fragmentBinding;
        FlowUtils.setClickListener(feedbackBinding.backView, new SwitchTask(3, this));
        ObjectHolder nameHolder = new ObjectHolder();
        nameHolder.value = feedbackBinding.nameInput;
        ObjectHolder contactHolder = new ObjectHolder();
        contactHolder.value = feedbackBinding.contactInput;
        // Submitting uses the binding and both input fields, reached through the holders.
        FlowUtils.setClickListener(feedbackBinding.submitButton, new SubmitFeedbackListener(this, feedbackBinding, nameHolder, contactHolder));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }
}
