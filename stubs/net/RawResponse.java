// Stand-in for OkHttp's okhttp3.Response (a final class) under its renamed name: the raw answer Retrofit parses.
package net;

public class RawResponse {
    public final okhttp3.Response response;

    public RawResponse(okhttp3.Response response) {
        this.response = response;
    }
}
