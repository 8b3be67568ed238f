// Stand-in for kotlin-stdlib's kotlin.collections.EmptyList.INSTANCE under its renamed name: the empty list a
// Delegates.observable(emptyList()) property starts from; hands on to CollectionsKt.emptyList().
package values;

public final class InitialValue {
    public static final Object UNSET = kotlin.collections.CollectionsKt.emptyList();
}
