/*
 * Measures and positions bottom navigation items in a single row. onMeasure works out one width
 * per child into itemWidths and then measures each visible child to exactly that width. When
 * shifting applies and horizontal translation is on, the selected item gets its own width;
 * otherwise the width is split evenly. onLayout places the visible children side by side at their
 * measured widths, right to left under an RTL layout direction.
 */
package ui.bottomnav;

import F.Y_2;

import X1.e;

import g.m_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Lays out the navigation items in a row. In shifting mode with horizontal translation enabled,
 * the selected item gets a wider share of the width than the others.
 */
public final class BottomNavItemLayout extends e {

  /**
   * Per-child widths from the last onMeasure, indexed like the children, with 0 for gone children;
   * the list is cleared and refilled on every measure pass.
   */
  public final ArrayList<Integer> itemWidths = new ArrayList<>();

  /**
   * Pixel sizes are read once from dimension resources at construction; onMeasure uses them as
   * caps and floors on item widths.
   */
  public final int inactiveItemMaxWidth;
  public final int itemMinWidth;
  public final int activeItemMaxWidth;
  public final int activeItemMinWidth;
  /**
   * Read only in onMeasure, so a change takes effect at the next measure pass.
   */
  public boolean itemHorizontalTranslationEnabled;

  public BottomNavItemLayout(@NonNull Context context) {
    super(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    setLayoutParams(layoutParams);

    Resources res = getResources();
    inactiveItemMaxWidth =
        res.getDimensionPixelSize(cn.syvavel.memo.R.dimen.m3_navigation_item_max_width);
    itemMinWidth = res.getDimensionPixelSize(cn.syvavel.memo.R.dimen.m3_navigation_item_min_width);
    activeItemMaxWidth =
        res.getDimensionPixelSize(cn.syvavel.memo.R.dimen.m3_navigation_active_item_max_width);
    activeItemMinWidth =
        res.getDimensionPixelSize(cn.syvavel.memo.R.dimen.m3_navigation_active_item_min_width);
  }

  public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
    this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    // Children are placed from x=0 by the running sum used, and each fills the full height; gone
    // children take no space.
    int width = r - l;
    int height = b - t;
    int used = 0;

    for (int index = 0; index < childCount; ++index) {
      View child = getChildAt(index);
      if (child.getVisibility() != View.GONE) {
        // reading the field initializes Y_2
        WeakHashMap viewMap = Y_2.a;
        if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
          // Under RTL the same running sum is counted from the right edge, so the first child sits
          // rightmost.
          child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
        } else {
          child.layout(used, 0, child.getMeasuredWidth() + used, height);
        }

        used += child.getMeasuredWidth();
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    m_2 menu = getMenu();
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int visibleMenuCount = menu.l().size();
    int childCount = getChildCount();
    itemWidths.clear();
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int itemHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    int labelVisibilityMode = getLabelVisibilityMode();
    // mode -1 shifts only with more than three items, mode 0 always shifts
    boolean shifting =
        labelVisibilityMode == -1 ? visibleMenuCount > 3 : labelVisibilityMode == 0;
    // Example with width 1000, four items, the selected one measuring 150, minimum 80, active max
    // 168 and inactive max 200: active space is min(1000-3*80, 150)=150 and inactive width is
    // min(850/3, 200)=200. The 250 pixels left give one extra pixel to each item, for widths 151,
    // 201, 201 and 201.
    if (shifting && itemHorizontalTranslationEnabled) {
      View activeChild = getChildAt(getSelectedItemPosition());

      // The selected item is measured at most activeItemMaxWidth wide and given no less than
      // activeItemMinWidth; if it is gone it keeps the minimum and is still counted among the
      // inactive items.
      int activeItemWidth = activeItemMinWidth;
      if (activeChild.getVisibility() != View.GONE) {
        activeChild.measure(
            MeasureSpec.makeMeasureSpec(activeItemMaxWidth, MeasureSpec.AT_MOST), itemHeightSpec);
        activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
      }

      int inactiveCount = visibleMenuCount - (activeChild.getVisibility() != View.GONE ? 1 : 0);
      // The active width is limited both by its cap and by the room left after each inactive item
      // gets itemMinWidth.
      int activeItemAvailableSpace =
          Math.min(
              width - (itemMinWidth * inactiveCount), Math.min(activeItemWidth, activeItemMaxWidth));

      int remainingSpace = width - activeItemAvailableSpace;
      int inactiveItemWidth =
          Math.min(remainingSpace / (inactiveCount == 0 ? 1 : inactiveCount), inactiveItemMaxWidth);

      remainingSpace -= inactiveCount * inactiveItemWidth;
      for (int i = 0; i < childCount; ++i) {
        int itemWidth;

        if (getChildAt(i).getVisibility() != View.GONE) {
          if (i == getSelectedItemPosition()) {
            itemWidth = activeItemAvailableSpace;
          } else {
            itemWidth = inactiveItemWidth;
          }
          // Leftover pixels are handed out one per visible child, in order, until they run out;
          // anything still left stays unused.
          if (remainingSpace > 0) {
            itemWidth++;
            remainingSpace--;
          }
        } else {
          itemWidth = 0;
        }
        itemWidths.add(itemWidth);
      }
    } else {
      // Even split capped at activeItemMaxWidth: width 400 with three items and a cap of 168 gives
      // min(133,168)=133, and the one leftover pixel goes to the first visible child, making it
      // 134.
      int inactiveItemWidth =
          Math.min(width / (visibleMenuCount == 0 ? 1 : visibleMenuCount), activeItemMaxWidth);
      int remainingSpace = width - (visibleMenuCount * inactiveItemWidth);

      for (int i = 0; i < childCount; ++i) {
        int itemWidth;

        if (getChildAt(i).getVisibility() != View.GONE) {
          if (remainingSpace > 0) {
            itemWidth = inactiveItemWidth + 1;
            remainingSpace--;
          } else {
            itemWidth = inactiveItemWidth;
          }
        } else {
          itemWidth = 0;
        }
        itemWidths.add(itemWidth);
      }
    }

    int totalWidth = 0;

    for (int index = 0; index < childCount; ++index) {
      View child = getChildAt(index);
      if (child.getVisibility() != View.GONE) {
        child.measure(
            View.MeasureSpec.makeMeasureSpec(itemWidths.get(index), View.MeasureSpec.EXACTLY),
            itemHeightSpec);
        // The layout params width is set to the measured width; the row's own width is the sum of
        // its children and can be less than the width offered.
        child.getLayoutParams().width = child.getMeasuredWidth();
        totalWidth += child.getMeasuredWidth();
      }
    }
    setMeasuredDimension(totalWidth, height);
  }
}
