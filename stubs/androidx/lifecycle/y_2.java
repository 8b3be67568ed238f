package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its R8 name: i(value) = setValue(value).
 */
public class y_2 extends MutableLiveData {
    public void i(Object value) {
        setValue(value);
    }
}
