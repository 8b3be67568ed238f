// Stand-in for appcompat's androidx.appcompat.view.ActionMode under its renamed name.
package actionmode;

public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
