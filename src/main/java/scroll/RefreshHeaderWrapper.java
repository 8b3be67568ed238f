/*
 * Marks a RefreshWrapper around a view as a HeaderComponent; all behaviour comes from
 * RefreshWrapper.
 */
package scroll;

import android.view.View;

import refresh.HeaderComponent;
import ui.refresh2.RefreshWrapper;

public final class RefreshHeaderWrapper extends RefreshWrapper implements HeaderComponent
{
    public RefreshHeaderWrapper(View view)
    {
        super(view);
    }
}
