// Stand-in for Retrofit's retrofit2.Callback under its renamed name.
package http;

public interface HttpCallback extends retrofit2.Callback {
}
