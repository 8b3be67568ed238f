// Stand-in for OkHttp's okhttp3.Callback under its renamed name; its one body the code keeps is TaggedHolder's
// deliverResult.
package net;

public interface RawCallback {
}
