/*
 * Holds one laid-out line's character range, how many lines it spans, a word-spacing offset and
 * its height, with a readable toString.
 */
package app.text;

public final class LineText {
   /**
    * This is the only non-final field, so the range's start can be moved after construction.
    */
   public int start;
   public final int end;
   public final int lineCount;
   public final float wordSpaceOffset;
   public final int lineHeight;

   public LineText(int start, int end, int lineCount, float wordSpaceOffset, int lineHeight) {
      this.start = start;
      this.end = end;
      this.lineCount = lineCount;
      this.wordSpaceOffset = wordSpaceOffset;
      this.lineHeight = lineHeight;
   }

   @Override
   public String toString() {
      return "LineText [start=" + this.start + ", end=" + this.end + ", lineCount=" + this.lineCount + ", wordSpaceOffset=" + this.wordSpaceOffset + ", lineHeight" + "=" + this.lineHeight + "]";
   }
}
