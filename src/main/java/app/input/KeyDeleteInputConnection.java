/*
 * Wraps an input connection so that a request to delete surrounding text also sends a delete
 * key-down event before the wrapped deletion runs. Other key events pass through unchanged.
 */
package app.input;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class KeyDeleteInputConnection extends InputConnectionWrapper {

	public KeyDeleteInputConnection(InputConnection target, boolean mutable) {
		super(target, mutable);
	}

	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {
		Log.i("test","deleteSurroundingText");
		// Only a key-down event is sent here, with no matching key-up.
		sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		return super.deleteSurroundingText(beforeLength, afterLength);
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		return super.sendKeyEvent(event);
	}
}
