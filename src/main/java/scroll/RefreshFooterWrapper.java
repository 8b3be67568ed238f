/*
 * Marks a RefreshWrapper around a view as a FooterComponent; all behaviour comes from
 * RefreshWrapper.
 */
package scroll;

import android.view.View;

import refresh.FooterComponent;
import ui.refresh2.RefreshWrapper;

final public class RefreshFooterWrapper extends RefreshWrapper implements FooterComponent
{
   public RefreshFooterWrapper(View view)
   {
       super(view);
   }
}
