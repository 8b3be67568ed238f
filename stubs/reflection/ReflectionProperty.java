// Stand-in for kotlin-stdlib's kotlin.reflect.KProperty under its renamed name (only its type is used).
package reflection;

public interface ReflectionProperty extends ReflectionCallable {
}
