// Stand-in for Retrofit's retrofit2.Converter under its renamed name: parseJson is convert.
package http;

import java.io.IOException;

public interface BodyConverter {
    Object parseJson(Object value) throws IOException;
}
