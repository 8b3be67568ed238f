// Stand-in for kotlin-stdlib's kotlin.reflect.KCallable under its renamed name (only its type is used).
package reflection;

public interface ReflectionCallable {
}
