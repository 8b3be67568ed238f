// Stand-in for cardview's androidx.cardview.widget.CardView as its delegate reads it (mShadowBounds and
// mContentPadding are private there, a(...) its synthetic accessor to FrameLayout.setPadding, which CardView's own
// setPadding hides).
package cardview;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect mShadowBounds = new Rect();
    public final Rect mContentPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        cardView.setViewPadding(left, top, right, bottom);
    }

    final void setViewPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
