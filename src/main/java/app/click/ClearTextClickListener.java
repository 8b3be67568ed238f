package app.click;

import android.view.View;
import android.widget.EditText;

/**
 * Click listener on a view held in an ObjectRef; kind 1 clears the text of the EditText in ref.
 */
public final class ClearTextClickListener implements View.OnClickListener {
    public final R3.o_2 ref;
    public final int kind;

    public ClearTextClickListener(R3.o_2 ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) ref.a).getText().clear();
    }
}
