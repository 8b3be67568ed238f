package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Stand-in for Glide's RequestManager under its short name: c.c(manager) is its runnable that adds the
 * manager to its lifecycle (lifecycle.addListener).
 */
public class l_2 extends RequestManager {
    public final LifecycleAdder c = new LifecycleAdder();

    public l_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public static final class LifecycleAdder {
        public void c(l_2 manager) {
            manager.lifecycle.addListener(manager);
        }
    }
}
