package app.input;

/**
 * One edit of the note text for undo and redo: the text it removed (text, from start to end) and
 * the text it inserted (insertedText, from insertedStart to insertedEnd). Plain field holder;
 * nothing enforces start <= end or non-null text.
 */
public final class TextEdit {

	public String insertedText;

	public int start;
	public int end;

	public String text;

	public int insertedStart;

	public int insertedEnd;
}
