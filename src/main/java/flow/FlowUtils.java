package flow;

import kotlin.jvm.functions.Function1;
import repository.NoteRepository;

/**
 * Helpers that start a use case with no minimum delay.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static void collect(app.flow.UseCase useCase, Object params, Function1 callback) {
        app.flow.UseCase.execute(useCase, params, callback);
    }

    // The owner only supplies the use case's parameter (a Context).
    public static void observe(app.flow.UseCase useCase, Object owner, Function1 callback) {
        app.flow.UseCase.execute(useCase, owner, callback);
    }

    // A click on view runs action (the editor's toolbar buttons).
    public static void bindClick(android.view.View view, kotlin.jvm.functions.Function0 action) {
        app.ext.ViewExtKt.onClick(view, action);
    }

    // The same, under the name the screens call it (settings, home).
    public static void setClickListener(android.view.View view, kotlin.jvm.functions.Function0 action) {
        bindClick(view, action);
    }

    // Saves the notes with their categories.
    public static void updateNotes(NoteRepository repository, java.util.List notes, Function1 callback) {
        app.flow.UseCase.execute(repository.notesSaver, notes, callback);
    }
}
