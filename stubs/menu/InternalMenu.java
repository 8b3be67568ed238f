// Stand-in for androidx.core's androidx.core.internal.view.SupportMenu under its renamed name.
package menu;

import androidx.core.internal.view.SupportMenu;

public interface InternalMenu extends SupportMenu {
}
