// Stand-in for R8's merged static holder com.bumptech.glide.c_2 (members of several libraries): I is Material's
// com.google.android.material.resources.MaterialAttributes.resolveBoolean.
package com.bumptech.glide;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public abstract class c_2 {
    public static boolean I(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
