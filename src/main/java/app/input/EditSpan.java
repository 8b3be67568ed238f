package app.input;

/**
 * Plain field holder; nothing enforces start <= end or non-null text.
 */
public final class EditSpan {

	public String label;

	public int start;
	public int end;

	public String text;

	public int kind;

	public int flags;
}
