// Stand-in for Glide's renamed request-manager lookup (Glide.getRetriever(context).get(activity)): b(context)
// finds the retriever, d(activity) / c(context) the activity's / context's RequestManager, j() starts a bitmap request (asBitmap()).
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class b_2 {
    private final com.bumptech.glide.manager.RequestManagerRetriever retriever;
    private RequestManager requestManager;

    private b_2(com.bumptech.glide.manager.RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context).getRequestManagerRetriever());
    }

    public b_2 d(FragmentActivity activity) {
        requestManager = retriever.get(activity);
        return this;
    }

    public b_2 c(Context context) {
        requestManager = retriever.get(context);
        return this;
    }

    public j_2 j() {
        return new j_2(requestManager.asBitmap());
    }
}
