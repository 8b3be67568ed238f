// Stand-in for appcompat's action-mode fade-out listener (ViewPropertyAnimatorListenerAdapter) under its renamed
// name: at the end of the fade (kind 2) the action-mode bar is hidden and the animator cleared.
package appcompat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public FadeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }
}
