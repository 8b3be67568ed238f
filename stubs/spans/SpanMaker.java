// Stand-in for emoji2's EmojiCompat.SpanFactory (package-private there) under its renamed name: makes the span of
// an emoji (TypefaceEmojiSpan in the library); only its type is used here.
package spans;

public class SpanMaker {
}
