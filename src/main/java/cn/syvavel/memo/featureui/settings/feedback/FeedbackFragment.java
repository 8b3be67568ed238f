/*
 * Builds the feedback form screen, whose submit button passes the name and contact inputs to a
 * submit listener along with this fragment. inflateBinding checks the form views and collects them
 * into a FeedbackBinding. onViewCreated attaches the insets listener, lets the base class run,
 * then sets the title text. initViewModel opens a preferences wrapper for note_share_pref.
 * setupViews builds the Retrofit client from a base URL read from preferences of that same name,
 * so the retrofit field is set only after setupViews has run. The back and submit clicks are both
 * attached through FlowUtils.setClickListener.
 */
package cn.syvavel.memo.featureui.settings.feedback;

import android.content.Context;
import app.util.SharedHelper;

import androidx.core.view.ViewCompat;

import databinding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;
import runtime.ObjectHolder;

import feedback.FeedbackFragmentBase;
import feedback.SubmitFeedbackListener;

import app.tasks2.SwitchTask;

import app.prefs.PrefsWrapper;

import storage.PreferencesFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import flow.FlowUtils;

import java.util.concurrent.Executor;


import binding.FragmentBinding;


public final class FeedbackFragment extends FeedbackFragmentBase<FeedbackBinding> {
    /**
     * Null until setupViews runs, and rebuilt each time setupViews is called.
     */
    public Retrofit retrofit;
    public PrefsWrapper mPrefs;
    public SharedHelper navigator;
    /**
     * 600000 ms is ten minutes.
     */
    public final long cooldownMillis = 600000;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        LinearLayout linearLayout = ((FeedbackBinding) fragmentBinding).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        app.insets.InsetsListener insetsHandler = new app.insets.InsetsListener(6, this);
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsHandler);
        super.onViewCreated(view, savedInstanceState);
        // The text is set after super.onViewCreated returns, so the base class has finished with
        // the view before the title is written from R.string.feedback.
        FragmentBinding fragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding2);
        ((FeedbackBinding) fragmentBinding2).titleText.setText(getResources().getString(R.string.feedback));
    }

    @Override
    public final void initViewModel() {
        // The integer 4 and the name note_share_pref are passed to PreferencesFactory as they are.
        // setupViews reads feedback_url directly from the preference file of that name.
        this.mPrefs = PreferencesFactory.getPreferences(requireContext(), 4, "note_share_pref");
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final FeedbackBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Follows the same pattern as the settings screen: i holds the ID under test, so the
        // exception names the first missing view. history_row and title11 are only checked for
        // presence and are not kept.
        View inflate = inflater.inflate(R.layout.feedback, null, false);
        int i = R.id.bottombar_top;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.bottombar_top)) != null) {
            i = R.id.item1;
            AppCompatTextView backView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item1);
            if (backView != null) {
                i = R.id.btn_submit_feedback;
                Button submitButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_submit_feedback);
                if (submitButton != null) {
                    i = R.id.name_input;
                    AppCompatEditText nameInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.name_input);
                    if (nameInput != null) {
                        i = R.id.contact_input;
                        AppCompatEditText contactInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.contact_input);
                        if (contactInput != null) {
                            i = R.id.feedback_history;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.feedback_history);
                            if (titleText != null) {
                                i = R.id.history_row;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.history_row)) != null) {
                                    // A top view that is not a LinearLayout fails here with a
                                    // ClassCastException.
                                    LinearLayout inflate2 = (LinearLayout) inflate;
                                    i = R.id.title11;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title11)) != null) {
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

    @Override
    public final void setupViews() {
        // HttpLoggingInterceptor starts at level NONE, so nothing is logged until a level is set
        // on it.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient client = clientBuilder.build();
        // The form service's address is a setting: pref "feedback_url", else R.string.feedback_url.
        String baseUrl = requireContext().getSharedPreferences("note_share_pref", Context.MODE_PRIVATE)
                .getString("feedback_url", getString(R.string.feedback_url));
        Gson g = new Gson();
        // Retrofit.Builder throws IllegalArgumentException unless the base URL ends in /. Converter
        // order: the built-in converters, then Gson, then the platform defaults; the call adapters
        // are the platform defaults, delivering on the main thread (Android's callback executor).
        Executor callbackExecutor = ContextCompat.getMainExecutor(requireContext());
        // If the stored base URL cannot be parsed or lacks the trailing slash, build throws. The
        // exception is not caught here, so it propagates out of setupViews.
        this.retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(g)).callbackExecutor(callbackExecutor).build();
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        FeedbackBinding feedbackBinding = (FeedbackBinding) fragmentBinding;
        // The back view gets SwitchTask with 3, while the settings screen passes 1 for its switch
        // view.
        FlowUtils.setClickListener(feedbackBinding.backView, new SwitchTask(3, this));
        // The two inputs reach SubmitFeedbackListener boxed in ObjectHolder instances, together
        // with the whole binding and this fragment. The fragment carries the retrofit client built
        // above.
        ObjectHolder nameHolder = new ObjectHolder();
        nameHolder.value = feedbackBinding.nameInput;
        ObjectHolder contactHolder = new ObjectHolder();
        contactHolder.value = feedbackBinding.contactInput;
        FlowUtils.setClickListener(feedbackBinding.submitButton, new SubmitFeedbackListener(this, feedbackBinding, nameHolder, contactHolder));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without arguments, so the
        // bundle is read only when it exists.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }
}
