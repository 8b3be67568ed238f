// Stand-in for an renamed androidx.core.view base class (F.D_2) whose members merged away; its two empty
// subclasses (ui.widget.ThemedButton, ThemedLabel) call nothing of it.
package F;

public class D_2 {
}
