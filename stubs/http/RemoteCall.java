// Stand-in for Retrofit's retrofit2.Call (OkHttpCall) under its renamed name: parseResponse turns the raw OkHttp
// answer into a Retrofit response.
package http;

import net.RawResponse;

import retrofit2.Response;

public interface RemoteCall extends retrofit2.Call {
    Response parseResponse(RawResponse rawResponse) throws java.io.IOException;
}
