// Stand-in for Retrofit's retrofit2.CallAdapter under its renamed name: getType is responseType, wrapCallback adapt.
package http;

import java.lang.reflect.Type;

public interface CallWrapper {
    Type getType();

    Object wrapCallback(RemoteCall call);
}
