// Stand-in for kotlin-stdlib's kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion (short name N3.a_2):
// the Android SDK level read once by reflection, null off Android.
package N3;

public final class a_2 {
    public static final Integer a;

    static {
        Integer sdk = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdk = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        a = (sdk != null && sdk > 0) ? sdk : null;
    }
}
