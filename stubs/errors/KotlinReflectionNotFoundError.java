// Stand-in for kotlin-stdlib's kotlin.jvm.KotlinReflectionNotSupportedError under its renamed name.
package errors;

public class KotlinReflectionNotFoundError extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public KotlinReflectionNotFoundError(String message) {
        super(message);
    }
}
