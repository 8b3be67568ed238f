// Stand-in for the page indicator library's renamed IndicatorUtils: dpToPx converts dp to whole pixels.
package units;

import android.content.res.Resources;

public final class AttributeResolver {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
