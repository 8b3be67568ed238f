/*
 * Per-thread registry of running springs: springs is the list the frame callback steps, endTimes
 * holds times before which a spring is skipped, and needsCleanup flags null slots awaiting
 * compaction.
 */
package spring.anim;

import app.compat.FrameCallbackProvider;
import app.util.SharedHelper;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/**
 * 按帧调度弹簧动画
 */
public final class SpringScheduler {
    public final SimpleArrayMap
            endTimes = new SimpleArrayMap();
    public static final ThreadLocal localScheduler = new ThreadLocal<>();
    public final ArrayList
            springs = new ArrayList<>();
    public final SharedHelper
            postHandler = new SharedHelper(15, this);
    public boolean needsCleanup = false;
    public FrameCallbackProvider choreographerHolder;

}
