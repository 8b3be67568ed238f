/*
 * A value object that bundles the context, text, width and paddings passed to the note renderer.
 * Equality covers all five fields. The hash and the string also include a fixed right extra space
 * of 6.
 */
package app.memo.backup;

import android.content.Context;

import support.DataClassSupport;

public final class TextLayoutParams {
    public Context context;

    public String content;

    public int width;

    public int leftPading;

    public int topPading;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextLayoutParams) {
                TextLayoutParams params = (TextLayoutParams) other;
                // All five stored fields are compared. The fixed extra space is the same in every
                // instance, so it can never make two instances differ.
                if (this.context.equals(params.context) && this.content.equals(params.content) && this.width == params.width && this.leftPading == params.leftPading && this.topPading == params.topPading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.context.hashCode() * 31;
        // Each step multiplies the running value by 31 before adding the next field, in the order
        // context, content, width, extra space, left, top. The constant adds the same amount to
        // every instance, so equal objects still hash equally.
        int withContent = DataClassSupport.hashField(this.content, hash, 31);
        int withWidth = (Integer.hashCode(this.width) + withContent) * 31;
        // the right extra space is always 6
        int withExtraSpace = (Integer.hashCode(6) + withWidth) * 31;
        int withLeft = (Integer.hashCode(this.leftPading) + withExtraSpace) * 31;
        return Integer.hashCode(this.topPading) + withLeft;
    }

    @Override
    public final String toString() {
        return DataClassSupport.finishString(new StringBuilder("Params(context=").append(this.context).append(", content=").append(this.content).append(", width=")
                .append(this.width).append(", rightExtraSpace=6, leftPading=").append(this.leftPading).append(", topPading="), this.topPading, ")");
    }
}
