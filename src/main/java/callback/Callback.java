package callback;

import cn.syvavel.common.widget.switchbutton.FSwitchButton;

/**
 * What an FSwitchButton tells when the user turns it.
 */
public interface Callback {
    void onCheckedChanged(boolean checked, FSwitchButton view);
}
