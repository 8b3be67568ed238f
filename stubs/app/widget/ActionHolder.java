// Stand-in for a renamed library type under the name ClickHandler's kind 5 uses: an action run on click. Nothing in
// the app constructs one.
package app.widget;

public abstract class ActionHolder implements Runnable {
}
