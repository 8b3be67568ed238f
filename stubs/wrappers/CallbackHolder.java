// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper under its renamed name: callback the platform
// callback, context, menus the wrapped-menu cache; wrapActionMode wraps a support mode once per mode.
package wrappers;

import android.content.Context;
import android.view.ActionMode;

import androidx.collection.SimpleArrayMap;

import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;
import collection.CompactMap;

public final class CallbackHolder {
    public final Object callback;
    public final Object context;
    public final Object menus = new CompactMap();
    public final SimpleArrayMap<SupportActionMode, ActionModeWrapper> modes = new SimpleArrayMap<>();

    public CallbackHolder(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionModeWrapper wrapActionMode(SupportActionMode mode) {
        ActionModeWrapper wrapper = modes.get(mode);
        if (wrapper == null) {
            wrapper = new ActionModeWrapper((Context) context, mode);
            modes.put(mode, wrapper);
        }
        return wrapper;
    }
}
