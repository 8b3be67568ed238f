// Stand-in for OkHttp's okhttp3.ResponseBody under its renamed name.
package net;

public abstract class JsonInput extends okhttp3.ResponseBody {
}
