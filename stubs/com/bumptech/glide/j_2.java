// Stand-in for Glide's renamed RequestBuilder: C / B is load(String / resource id), f dontAnimate, k
// placeholder(resource id), a is apply(options), z(target, options) is
// into(target).
package com.bumptech.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

public final class j_2 {
    private RequestBuilder builder;

    public j_2(RequestBuilder builder) {
        this.builder = builder;
    }

    public j_2 C(String url) {
        builder = builder.load(url);
        return this;
    }

    public j_2 B(int resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    public j_2 f() {
        builder = (RequestBuilder) builder.dontAnimate();
        return this;
    }

    public j_2 k(int placeholderId) {
        builder = (RequestBuilder) builder.placeholder(placeholderId);
        return this;
    }

    public j_2 a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public void z(Target target, j_2 options) {
        builder.into(target);
    }
}
