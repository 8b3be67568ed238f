package app.compat;

import android.view.Choreographer;

import spring.anim.SpringFrameCallback;

/**
 * The project copy of dynamicanimation's AnimationHandler.FrameCallbackProvider16, under the
 * name the project's spring copy uses: target = the scheduler's handle, source = this thread's Choreographer,
 * callback = the frame callback that steps the springs.
 */
public final class FrameCallbackProvider {
    public final Object target;
    public final Choreographer source;
    public final SpringFrameCallback callback;

    public FrameCallbackProvider(Object target) {
        this.target = target;
        this.source = Choreographer.getInstance();
        this.callback = new SpringFrameCallback(this);
    }
}
