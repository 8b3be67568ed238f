/*
 * Lays out two to four picture sub spans as one grouped image inside text and draws them, passing
 * a single sub span straight through to its own measuring and drawing. getSize must run before
 * draw. It picks each cell's size from the expected width and height and the layout fields,
 * resizes sub span drawables whose bounds differ, and fills subRects, spanWidth and spanHeight.
 * draw then places those rectangles from x and the line top, paints each sub span's drawable and
 * selection overlay into its cell, and records the top-left of each sub span and of the group.
 * Point queries go through the sub spans in list order. An empty sub span list throws in both
 * getSize and draw.
 */
package dallero;

import geometry.SubRect;

import app.span.InteractiveImageSpan;
import app.span.PictureImageSpan;
import app.span.SpanType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageGroupSpan extends PictureImageSpan {
    /**
     * Three-image sizes. The left cell uses threeImageLeftWidth by threeImageLeftHeight as set.
     * getSize overwrites threeImageRightWidth and fills threeImageRightHeight only while it holds
     * -1; that height belongs to the second image, and the third image gets the rest.
     */
    public int threeImageLeftWidth;
    public int threeImageRightWidth;
    public int threeImageLeftHeight;
    public int threeImageRightHeight;

    /**
     * Two-image sizes. The left cell is taken as set, while getSize recomputes twoImageRightWidth
     * from the expected width; the right cell's height is twoImageRightHeight.
     */
    public int twoImageRightWidth;
    public int twoImageLeftHeight;
    public int twoImageLeftWidth;
    public int twoImageRightHeight;

    /**
     * horizontalPadding separates cells within a row and verticalGap separates rows. getSize and
     * draw both use them, so the measured and drawn layouts agree.
     */
    public int horizontalPadding;
    public int verticalGap;

    /**
     * Four-image sizes: one top cell of fourImageFirstWidth by fourImageHeight, then a row of
     * three cells smallImageHeight tall, the outer two fourImageSmallWidth wide.
     */
    public int fourImageFirstWidth;
    public int fourImageHeight;
    public int smallImageHeight;
    public int fourImageSmallWidth;

    /**
     * Cached by getSize and returned by getWidth and getHeight; both stay 0 until getSize has run.
     */
    public int spanWidth;
    public int spanHeight;

    /**
     * Sub spans in display order, cast to PictureImageSpan wherever they are read; element i is
     * laid out in subRects[i].
     */
    public ArrayList subSpans;
    /**
     * One rectangle per sub span: getSize sets the width and height, and draw sets left and top on
     * each call.
     */
    public SubRect[] subRects;

    public ImageGroupSpan(Context context, Drawable drawable, String source, int type, int width, int height, int offsetY, int mExtraWidth) {
        super(context, drawable, source, type, width, height, offsetY, mExtraWidth);
    }

  

    /**
     * The inherited draw runs first, so the cells are painted over whatever it paints.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
        super.draw(canvas, paramCharSequence, paramInt1, paramInt2, paramFloat, paramInt3, paramInt4, paramInt5, paramPaint);
        int i = verticalGap;
        int j = horizontalPadding;
        ArrayList localArrayList = this.subSpans;
        if (localArrayList.size() != 0) {
            int k = localArrayList.size();
            // A lone sub span draws with its own layout, and subRects is not used. The group
            // copies its left and top so both report the same corner.
            if (k == 1) {
                Object localObject1 = localArrayList.get(0);
                PictureImageSpan localNoteImageSpan = (PictureImageSpan) localObject1;
                localNoteImageSpan.draw(canvas, paramCharSequence, paramInt1, paramInt2, paramFloat, paramInt3, paramInt4, paramInt5, paramPaint);
                this.left = localNoteImageSpan.left;
                this.top = localNoteImageSpan.top;
                return;
            }
            SubRect[] arrayOfColorConfig = this.subRects;
            // Every slot must have been filled by getSize; a null slot throws before any position
            // is written.
            for (SubRect localColorConfig : arrayOfColorConfig) {
                if (localColorConfig == null) {
                    throw new IllegalArgumentException("null element found in " + arrayOfColorConfig + ".");
                }
            }
            int m;
            if (k != 2) {
                if (k != 3) {
                    // Four images: image 0 fills the top row at x, and images 1 to 3 share the row
                    // below it, lowered by image 0's height plus verticalGap and spaced by
                    // horizontalPadding. Example: x 0, widths 93, 94, 93 and padding 10 give lefts
                    // 0, 103 and 207.
                    if (k == 4) {
                        SubRect localColorConfig1 = arrayOfColorConfig[0];
                        localColorConfig1.left = ((int) paramFloat);
                        localColorConfig1.top = (paramInt3 + mOffsetY);
                        SubRect localColorConfig2 = arrayOfColorConfig[1];
                        localColorConfig2.left = ((int) paramFloat);
                        localColorConfig2.top = (paramInt3 + mOffsetY + localColorConfig1.height + i);
                        SubRect localColorConfig3 = arrayOfColorConfig[2];
                        localColorConfig3.left = ((int) paramFloat + localColorConfig2.width + j);
                        localColorConfig3.top = (paramInt3 + mOffsetY + localColorConfig1.height + i);
                        SubRect localColorConfig4 = arrayOfColorConfig[3];
                        localColorConfig4.left = (localColorConfig3.left + localColorConfig3.width + j);
                        localColorConfig4.top = (paramInt3 + mOffsetY + localColorConfig1.height + i);
                    }
                } else {
                    // Three images: image 0 on the left, image 1 to its right at the same top, and
                    // image 2 under image 1, lowered by image 1's height plus verticalGap.
                    SubRect localColorConfig5 = arrayOfColorConfig[0];
                    m = (int) paramFloat;
                    localColorConfig5.left = m;
                    localColorConfig5.top = (paramInt3 + mOffsetY);
                    SubRect localColorConfig6 = arrayOfColorConfig[1];
                    localColorConfig6.left = (localColorConfig5.left + localColorConfig5.width + j);
                    localColorConfig6.top = (paramInt3 + mOffsetY);
                    SubRect localColorConfig7 = arrayOfColorConfig[2];
                    // Derived from x and image 0's width rather than from image 1's left; the two
                    // give the same value, so images 1 and 2 line up.
                    localColorConfig7.left = (m + localColorConfig5.width + j);
                    localColorConfig7.top = (localColorConfig5.top + localColorConfig6.height + i);
                }
            } else {
                // Two images side by side on the same top, separated by horizontalPadding.
                SubRect localColorConfig8 = arrayOfColorConfig[0];
                m = (int) paramFloat;
                localColorConfig8.left = m;
                localColorConfig8.top = (paramInt3 + mOffsetY);
                SubRect localColorConfig9 = arrayOfColorConfig[1];
                localColorConfig9.left = (m + localColorConfig8.width + j);
                localColorConfig9.top = (paramInt3 + mOffsetY);
            }
            // bii gathers the smallest left and bjj the smallest top over all cells. Starting both
            // at Integer.MAX_VALUE lets the first cell set them.
            int bjj = 2147483647; int bii = 2147483647;
            for (int i2 = 0; i2 < k; i2++) {
                SubRect localColorConfig10 = arrayOfColorConfig[i2];
                Object localObject2 = localArrayList.get(i2);
                PictureImageSpan localObject6 = (PictureImageSpan) localObject2;
                Drawable localDrawable4 = localObject6.getDrawable();
                // The bounds start at the origin because the canvas is moved to the cell's corner
                // next. The drawable is stretched to the cell size.
                localDrawable4.setBounds(0, 0, localColorConfig10.width, localColorConfig10.height);
                // save and restore stop each cell's translate from adding to the next cell's.
                canvas.save();
                canvas.translate(localColorConfig10.left, localColorConfig10.top);
                // The group's padding is added, so sub span positions use the same padded frame as
                // the group's own left and top.
                localObject6.left = (localColorConfig10.left + this.paddingLeft);
                localObject6.top = (localColorConfig10.top + this.paddingTop);
                int bj = localObject6.left;
                if (bii > bj) {
                    bii = bj;
                }
                int bi = localObject6.top;
                if (bjj > bi) {
                    bjj = bi;
                }
                localDrawable4.draw(canvas);
                localObject6.getSelectedDrawable();
                // A selected sub span gets its overlay drawn with the image's bounds inside the
                // same translated cell, so it covers exactly that cell.
                if (localObject6.selected) {
                    localObject6.getSelectedDrawable().setBounds(localDrawable4.getBounds());
                    localObject6.getSelectedDrawable().draw(canvas);
                }
                canvas.restore();
            }
            // The group's corner becomes the smallest left and top of all cells. Example: cells at
            // (0,0) and (103,0) with zero padding give left 0 and top 0.
            this.left = bii;
            this.top = bjj;
        } else {
            // Reached only when the list is empty; the inherited draw has already run by then.
            throw new RuntimeException("NoteImageGroupSpan must contain at least one sub span");
        }
    }

    /**
     * Returns the type of the first sub span, in list order, whose contains accepts the point; if
     * none does, the inherited lookup decides.
     */
    @Override
    public final SpanType getTypeAt(int x, int y) {
        Iterator iterator = subSpans.iterator();
        while (iterator.hasNext()) {
            PictureImageSpan subSpan = (PictureImageSpan) iterator.next();
            if (subSpan.contains(x, y)) {
                return subSpan.getType();
            }
        }
        return super.getTypeAt(x, y);
    }

    /**
     * Width stored by the latest getSize.
     */
    @Override
    public final int getWidth() {
        return spanWidth; }

    /**
     * Measures the group and sizes every cell. A drawable is resized only when its current bounds
     * differ, so measuring again with the same sizes causes no resize. The returned advance is the
     * width plus any positive mExtraWidth.
     */
    @Override
    public final int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
        ArrayList localArrayList1 = this.subSpans;
        if (localArrayList1.size() != 0) {
            int i = localArrayList1.size();
            // A single sub span is measured by itself, and its width and height become the
            // group's.
            if (i == 1) {
                Object localObject = localArrayList1.get(0);
                PictureImageSpan localNoteImageSpan = (PictureImageSpan) localObject;
                int j = localNoteImageSpan.getSize(paramPaint, paramCharSequence, paramInt1, paramInt2, paramFontMetricsInt);
                this.spanWidth = j;
                this.spanHeight = localNoteImageSpan.getHeight();
                return j;
            }
            // k starts as the expected height and m as the expected width. Only the four-image
            // branch replaces k, using its own row heights.
            int k = this.mExpectedHeight;
            int m = this.mExpectedWidth;
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        // subRects is replaced on every measure, so draw always sees rectangles
                        // sized by the latest call.
                        this.subRects = new SubRect[i];
                        // -1 marks a size that has not been computed yet
                        if (this.fourImageFirstWidth == -1) {
                            this.fourImageFirstWidth = m;
                        }
                        if (this.fourImageSmallWidth == -1) {
                            // Example: m 300 and padding 10 give (300 - 20) / 3 = 93.
                            this.fourImageSmallWidth = ((m - this.horizontalPadding * 2) / 3);
                        }
                        Object localObject = localArrayList1.get(0);
                        int m1 = this.fourImageFirstWidth, n1 = this.fourImageHeight;
                        PictureImageSpan localPictureImageSpan = (PictureImageSpan) localObject;
                        Rect localRect = localPictureImageSpan.getDrawable().getBounds();
                        if (localRect.width() != m1 || localRect.height() != n1) {
                            localPictureImageSpan.resizeDrawable(m1, n1);
                        }
                        SubRect localColorConfig1 = new SubRect();
                        localColorConfig1.width = m1;
                        localColorConfig1.height = n1;
                        this.subRects[0] = localColorConfig1;
                        localObject = localArrayList1.get(1);
                        n1 = this.fourImageSmallWidth; m1 = this.smallImageHeight;
                        localPictureImageSpan = (PictureImageSpan) localObject;
                        localRect = localPictureImageSpan.getDrawable().getBounds();
                        if (localRect.width() != n1 || localRect.height() != m1) {
                            localPictureImageSpan.resizeDrawable(n1, m1);
                        }
                        SubRect localColorConfig2 = new SubRect();
                        localColorConfig2.width = n1;
                        localColorConfig2.height = m1;
                        this.subRects[1] = localColorConfig2;
                        // The middle small cell takes what the outer two and both paddings leave,
                        // so any remainder from the division lands here. Example: 300 - 20 - 186 =
                        // 94, and the row totals 93 + 10 + 94 + 10 + 93 = 300.
                        m1 = m - this.horizontalPadding * 2 - localColorConfig2.width * 2;
                        n1 = this.smallImageHeight;
                        localObject = localArrayList1.get(2);
                        int m2 = m1, n2 = n1;
                        localPictureImageSpan = (PictureImageSpan) localObject;
                        localRect = localPictureImageSpan.getDrawable().getBounds();
                        if (localRect.width() != m2 || localRect.height() != n2) {
                            localPictureImageSpan.resizeDrawable(m2, n2);
                        }
                        SubRect localColorConfig3 = new SubRect();
                        localColorConfig3.width = m1;
                        localColorConfig3.height = n1;
                        this.subRects[2] = localColorConfig3;
                        localObject = localArrayList1.get(3);
                        m2 = this.fourImageSmallWidth; n2 = this.smallImageHeight;
                        localPictureImageSpan = (PictureImageSpan) localObject;
                        localRect = localPictureImageSpan.getDrawable().getBounds();
                        if (localRect.width() != m2 || localRect.height() != n2) {
                            localPictureImageSpan.resizeDrawable(m2, n2);
                        }
                        SubRect localColorConfig4 = new SubRect();
                        localColorConfig4.width = this.fourImageSmallWidth;
                        localColorConfig4.height = this.smallImageHeight;
                        this.subRects[3] = localColorConfig4;
                        // The group height is the top image, the gap and the small row, e.g. 200 +
                        // 10 + 90 = 300.
                        k = this.fourImageHeight + this.verticalGap + this.smallImageHeight;
                    }
                } else {
                    this.subRects = new SubRect[i];
                    // Example: k 201 and verticalGap 10 give (201 - 10) / 2 = 95.
                    if (this.threeImageRightHeight == -1) {
                        this.threeImageRightHeight = ((k - this.verticalGap) / 2);
                    }
                    Object localObject = localArrayList1.get(0);
                    int m1 = this.threeImageLeftWidth, n1 = this.threeImageLeftHeight;
                    PictureImageSpan localPictureImageSpan = (PictureImageSpan) localObject;
                    Rect localRect = localPictureImageSpan.getDrawable().getBounds();
                    if (localRect.width() != m1 || localRect.height() != n1) {
                        localPictureImageSpan.resizeDrawable(m1, n1);
                    }
                    SubRect localColorConfig5 = new SubRect();
                    localColorConfig5.width = m1;
                    localColorConfig5.height = n1;
                    this.subRects[0] = localColorConfig5;
                    localObject = localArrayList1.get(1);
                    // The right column fills the expected width left after the left image and one
                    // padding, and the result is stored back into threeImageRightWidth.
                    m1 = this.threeImageRightWidth = m - this.horizontalPadding - this.threeImageLeftWidth;
                    n1 = this.threeImageRightHeight;
                    localPictureImageSpan = (PictureImageSpan) localObject;
                    localRect = localPictureImageSpan.getDrawable().getBounds();
                    if (localRect.width() != m1 || localRect.height() != n1) {
                        localPictureImageSpan.resizeDrawable(m1, n1);
                    }
                    SubRect localColorConfig6 = new SubRect();
                    localColorConfig6.width = m1;
                    localColorConfig6.height = n1;
                    this.subRects[1] = localColorConfig6;
                    localObject = localArrayList1.get(2);
                    // Here m1 holds the height and n1 the width, the reverse of the earlier cells.
                    // The third image takes the remaining height so the right column totals k: 201
                    // - 10 - 95 = 96, and 95 + 10 + 96 = 201.
                    m1 = k - this.verticalGap - this.threeImageRightHeight;
                    n1 = this.threeImageRightWidth;
                    localPictureImageSpan = (PictureImageSpan) localObject;
                    localRect = localPictureImageSpan.getDrawable().getBounds();
                    if (localRect.width() != n1 || localRect.height() != m1) {
                        localPictureImageSpan.resizeDrawable(n1, m1);
                    }
                    SubRect localColorConfig7 = new SubRect();
                    localColorConfig7.width = n1;
                    localColorConfig7.height = m1;
                    this.subRects[2] = localColorConfig7;
                }
            } else {
                // Two images: the left cell is taken as configured and the right cell is derived
                // from it.
                this.subRects = new SubRect[i];
                Object localObject = localArrayList1.get(0);
                int m1 = this.twoImageLeftWidth, n1 = this.twoImageLeftHeight;
                PictureImageSpan localPictureImageSpan = (PictureImageSpan) localObject;
                Rect localRect = localPictureImageSpan.getDrawable().getBounds();
                if (localRect.width() != m1 || localRect.height() != n1) {
                    Log.i("test","11111111111sTwoImageLeftWidth = "+twoImageLeftWidth + " ,  sTwoImageLeftHeight = "+twoImageLeftHeight+ " width ="+mExpectedWidth+ " mExpectedWidth = "+mExpectedWidth);
                    localPictureImageSpan.resizeDrawable(twoImageLeftWidth, twoImageLeftHeight);
                }
                SubRect localColorConfig8 = new SubRect();
                localColorConfig8.width = m1;
                localColorConfig8.height = n1;
                this.subRects[0] = localColorConfig8;
                localObject = localArrayList1.get(1);
                // Example: m 300, padding 10 and left width 145 give a right width of 145, which
                // is stored back into twoImageRightWidth.
                m1 = this.twoImageRightWidth = m - this.horizontalPadding - this.twoImageLeftWidth;
                n1 = this.twoImageRightHeight;
                localPictureImageSpan = (PictureImageSpan) localObject;
                localRect = localPictureImageSpan.getDrawable().getBounds();
                Log.i("BitmapUtil", "2222222222222222" +
                        "sTwoImageRightWidth = "+ m1 + " ,  sTwoImageRightHeight = "+n1+
                        " ,  width = "+m);
                if (localRect.width() != m1 || localRect.height() != n1) {
                    localPictureImageSpan.resizeDrawable(m1, n1);
                }
                SubRect localColorConfig9 = new SubRect();
                localColorConfig9.width = m1;
                localColorConfig9.height = n1;
                this.subRects[1] = localColorConfig9;
            }
            // The paint's metrics are loaded first, then top and ascent are raised to -k so the
            // line holds the whole group above the baseline; descent and bottom keep the paint's
            // values.
            if (paramFontMetricsInt != null) {
                paramPaint.getFontMetricsInt(paramFontMetricsInt);
            }
            if (paramFontMetricsInt != null) {
                paramFontMetricsInt.top = (paramFontMetricsInt.ascent = -k);
            }
            this.spanWidth = m;
            this.spanHeight = k;
            int  kk = this.mExtraWidth;
            // The extra width goes only into the returned advance, not into spanWidth; zero or a
            // negative value adds nothing.
            if (kk > 0) {
                paramInt1 = m + kk;
            } else {
                paramInt1 = m;
            }
            return paramInt1;
        }
        throw new RuntimeException("NoteImageGroupSpan must contain at least one sub span");
    }

    /**
     * Height stored by the latest getSize.
     */
    @Override
    public final int getHeight() {
        return spanHeight; }

    /**
     * Position of the given span in the list, or -1 when it is not one of the sub spans.
     */
    @Override
    public final int getSubSpanIndex(InteractiveImageSpan subSpan) {
        return subSpans.indexOf(subSpan);
    }

    /**
     * Returns the first sub span, in list order, whose contains accepts the point, so overlapping
     * cells resolve to the earlier one; returns null on a miss.
     */
    @Override
    public final InteractiveImageSpan getSpanAt(int x, int y) {
        Iterator iterator = subSpans.iterator();
        while (iterator.hasNext()) {
            PictureImageSpan subSpan = (PictureImageSpan) iterator.next();
            if (subSpan.contains(x, y)) {
                return subSpan;
            }
        }
        return null;
    }

    /**
     * Returns the source of the first sub span hit, searched in the same order as getSpanAt;
     * returns null on a miss.
     */
    @Override
    public final String getSourceAt(int x, int y) {
        Iterator iterator = subSpans.iterator();
        while (iterator.hasNext()) {
            PictureImageSpan subSpan = (PictureImageSpan) iterator.next();
            if (subSpan.contains(x, y)) {
                return subSpan.getSource();
            }
        }
        return null;
    }

    /**
     * True only when some sub span contains the point; area of the group outside every cell counts
     * as a miss.
     */
    @Override
    public final boolean contains(int x, int y) {
        Iterator iterator = subSpans.iterator();
        while (iterator.hasNext()) {
            PictureImageSpan subSpan = (PictureImageSpan) iterator.next();
            if (subSpan.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

}
