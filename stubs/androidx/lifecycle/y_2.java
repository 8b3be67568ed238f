package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its short name: i(value) = setValue(value).
 */
public class y_2 extends MutableLiveData {
    /** NOT_SET, the lock and the pending value of a postValue: its runnable hands f to i. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void i(Object value) {
        setValue(value);
    }
}
