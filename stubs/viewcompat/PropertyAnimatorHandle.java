// Stand-in for androidx.core's androidx.core.view.ViewPropertyAnimatorCompat under its renamed name: each member
// hands on to it.
package viewcompat;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class PropertyAnimatorHandle {
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimatorHandle(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public PropertyAnimatorHandle alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public PropertyAnimatorHandle setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
