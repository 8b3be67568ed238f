/*
 * Performs one-time field injection for one of three activity types, chosen by the kind code given
 * at construction. Each case casts the host to its activity class and checks that activity's flag,
 * so injection runs at most once. It then builds the view-model factory from the component that
 * generatedComponent returns. The splash case also sets a navigator helper. An unknown kind does
 * nothing, and a host that does not match its kind fails the cast.
 */
package app.launch;

import a.a_2;

import app.util.SharedHelper;

import cn.syvavel.memo.featureui.MainMemoActivity;
import cn.syvavel.memo.featureui.SplashActivity;
import cn.syvavel.memo.featureui.settings.PolicyActivity;

import components.NoteListComponent;

import base.BaseActivity;

import di.ComponentHolder;
import di.ViewModelHolders;

public final class ActivityInjector implements a_2 {
    /**
     * Selects the branch in a(): 0 for the main memo activity, 1 for splash, 2 for policy.
     */
    public final int kind;
    public final BaseActivity host;

    public ActivityInjector(BaseActivity activity, int i) {
        this.kind = i;
        this.host = activity;
    }

    @Override
    public final void a() {
        int i = this.kind;
        BaseActivity activityBase = this.host;
        switch (i) {
            case 0:
                MainMemoActivity mainMemoActivity = (MainMemoActivity) activityBase;
                // The flag is set before the factory is built, so a repeated call leaves the
                // existing fields as they are.
                if (!mainMemoActivity.injected) {
                    mainMemoActivity.injected = true;
                    mainMemoActivity.viewModelFactory = ViewModelHolders.create(((ComponentHolder) (MainMemoComponent) mainMemoActivity.generatedComponent()).component);
                    return;
                }
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) activityBase;
                if (!splashActivity.started) {
                    splashActivity.started = true;
                    splashActivity.viewModelFactory = ViewModelHolders.create(((ComponentHolder) (SplashComponent) splashActivity.generatedComponent()).component);
                    // PolicyLinkSpan checks this navigator before opening a policy page, so a
                    // click on the splash screen needs this case to have run.
                    splashActivity.navigator = new SharedHelper(16);
                    return;
                }
                return;
            case 2:
                PolicyActivity policyActivity = (PolicyActivity) activityBase;
                if (!policyActivity.injected) {
                    policyActivity.injected = true;
                    policyActivity.viewModelFactory = ViewModelHolders.create(((ComponentHolder) (NoteListComponent) policyActivity.generatedComponent()).component);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
