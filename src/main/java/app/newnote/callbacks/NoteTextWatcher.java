/*
 * A single TextWatcher whose kind code and untyped target choose its behaviour. For kind 0 the
 * target is a NewNoteFragment, and the watcher keeps image tags in the note editor apart from
 * typed text. Before a change it resets the editor's long-click position. During a change it moves
 * or drops typed text next to tags, and it re-renders lines that start with the 44 tag. After the
 * change it updates the edit group's visibility. For kind 1 the target is a SearchFragment, and
 * each change schedules handler message 1 after 500 ms. Other kinds do nothing.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.image.StringUtils;
import app.ui.util.NoteContentRenderer;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.home.search.SearchFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.syvavel.note.widget.NoteContentEditTextView;

public final class NoteTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to NewNoteFragment for kind 0 and SearchFragment for kind 1; other kinds never read it.
     * A mismatched pair throws ClassCastException on the first callback.
     */
    public final Object target;

    public NoteTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((NewNoteFragment) this.target).updateEditGroupVisibility(true);
                return;
            case 1:
                {
                    Log.i("test3", "addTextChangedListener  2");
                    ((SearchFragment) this.target).handler.sendEmptyMessageDelayed(1, 500L);
                    return;
                }
            case 2:
                // Material's own watcher of a TextInputLayout (copied here) reads its private state; the
                // real TextInputLayout keeps its label, counter and placeholder up to date itself.
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                {
                    NoteContentEditTextView ed = ((NewNoteFragment) this.target).note_content_et;
                    // Cleared before each edit, so a long-press index taken earlier does not point
                    // into text that is about to shift.
                    ed.resetLongClickPosition();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int visibility = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    NewNoteFragment newNoteFragment = (NewNoteFragment) target;
                    // Only pure insertions, with nothing replaced and at least one character
                    // added, go through the tag-placement checks; the buffer already holds the new
                    // text, with its first character at start.
                    if (before == 0 && count > 0) {
                        String source = String.valueOf(charSequence);
                        int newLine;
                        // Finds where the line holding start begins. If the nearest newline at or
                        // before start is at start itself, the search steps back one character.
                        // For example, with "ab\ncd" and start 4 the newline at 2 gives a line
                        // start of 3; with start 2 the search from 1 finds none and gives 0.
                        if (source.length() != 0) {
                            newLine = StringUtils.lastIndexOf(source, start, "\n", 4);
                            if (newLine >= 0) {
                                if (newLine == start) {
                                    newLine = StringUtils.lastIndexOf(source, start - 1, "\n", 4);
                                    if (newLine < 0) {
                                        newLine = 0;
                                    } else {
                                        newLine++;
                                    }
                                } else {
                                    newLine++;
                                }
                            } else {
                                newLine = 0;
                            }
                        } else {
                            newLine = 0;
                        }
                        // A nonempty stretch between the line start and start means something
                        // already precedes the new text on its line; otherwise the text was typed
                        // at the line's beginning, and the else branch checks what follows it.
                        if (newLine >= 0 && newLine < start) {
                            // Text typed right after an image tag goes onto a new line
                            String substring = source.substring(newLine, start);
                            if (substring.length() != 0 && StringUtils.contains(substring, "::::]")) {
                                // "[image::::" is 10 characters, so the single character right
                                // after it is read as the mode; for example, a tag at 0 gives
                                // modeStart 10 and an end of 11.
                                int image = StringUtils.lastIndexOf(substring, start, "[image::::", 4);
                                if (image != -1) {
                                    int modeStart = image + 10;
                                    image += 11;
                                    // Integer.parseInt throws NumberFormatException if that
                                    // character is not a digit.
                                    String mode = substring.substring(modeStart, image);
                                    // Tags with mode 4 are left alone. For others a newline is
                                    // added at start only when the next character is not already
                                    // one, so repeated triggers do not stack blank lines. Editing
                                    // the buffer here fires the watchers again with a nested
                                    // one-character insertion.
                                    if (Integer.parseInt(mode) != 4 && charSequence != null && start < charSequence.length()
                                            && charSequence.charAt(start) != '\n' && charSequence instanceof SpannableStringBuilder) {
                                        ((SpannableStringBuilder) charSequence).replace(start, start, "\n");
                                    }
                                }
                            }
                        } else {
                            // Text typed in front of an image tag is dropped
                            int lineEnd;
                            // The line end is the next newline at or after start, or the text
                            // length if there is none.
                            if (!TextUtils.isEmpty(source)) {
                                lineEnd = StringUtils.indexOf(source, "\n", start, false, 4);
                                if (lineEnd < 0) {
                                    lineEnd = source.length();
                                }
                            } else {
                                lineEnd = 0;
                            }
                            int insertEnd = start + count;
                            // Example: typing "x" at the start of a line that holds only a tag
                            // gives start 0, count 1 and insertEnd 1; the rest of the line begins
                            // with the tag header, so characters 0 to 1 are deleted again.
                            if (lineEnd > insertEnd) {
                                String substring2 = source.substring(insertEnd, lineEnd);
                                if (substring2.length() != 0 && StringUtils.startsWith(substring2, "[image::::")
                                        && charSequence instanceof SpannableStringBuilder) {
                                    ((SpannableStringBuilder) charSequence).delete(start, insertEnd);
                                }
                            }
                        }
                    }
                    // A second pass over the same insertion recomputes the line bounds from the
                    // buffer, which the first pass may have edited, and re-renders a line that
                    // starts with the 44 tag.
                    if (before == 0 && count > 0) {
                        String source2 = String.valueOf(charSequence);
                        int newLine2;
                        if (source2.length() != 0) {
                            newLine2 = StringUtils.lastIndexOf(source2, start, "\n", 4);
                            if (newLine2 >= 0) {
                                if (newLine2 == start) {
                                    newLine2 = StringUtils.lastIndexOf(source2, start - 1, "\n", 4);
                                    if (newLine2 < 0) {
                                        newLine2 = 0;
                                    } else {
                                        newLine2++;
                                    }
                                } else {
                                    newLine2++;
                                }
                            } else {
                                newLine2 = 0;
                            }
                        } else {
                            newLine2 = 0;
                        }
                        int lineEnd2;
                        if (!TextUtils.isEmpty(source2)) {
                            lineEnd2 = StringUtils.indexOf(source2, "\n", start, false, 4);
                            if (lineEnd2 < 0) {
                                lineEnd2 = source2.length();
                            }
                        } else {
                            lineEnd2 = 0;
                        }
                        String substring3;
                        // The guard keeps substring from throwing when the bounds cross;
                        // substring3 is then null and nothing is rendered.
                        if (newLine2 >= 0 && lineEnd2 >= 0 && newLine2 <= lineEnd2) {
                            substring3 = source2.substring(newLine2, lineEnd2);
                        } else {
                            substring3 = null;
                        }
                        TextView text = newNoteFragment.note_content_et;
                        Editable editableText = text.getEditableText();
                        if (substring3 != null && substring3.length() != 0 && StringUtils.startsWith(substring3, "[image::::44::::]")) {
                            // 17 is the length of "[image::::44::::]", so only text after the tag
                            // is searched, and only the first ForegroundColorSpan found is
                            // removed.
                            ForegroundColorSpan[] effs = editableText.getSpans(newLine2 + 17, lineEnd2, ForegroundColorSpan.class);
                            if (effs != null && effs.length > 0) {
                                editableText.removeSpan(effs[0]);
                            }
                            Context context = newNoteFragment.requireContext();
                            int editTextWidth = newNoteFragment.getEditTextWidth();
                            // The whole line is replaced by NoteContentRenderer's output for the
                            // current editor width and paddings, and this replace fires the
                            // watchers again.
                            editableText.replace(newLine2, lineEnd2, NoteContentRenderer.render(context, substring3, editTextWidth,
                                    newNoteFragment.getTextPaddingLeft(), newNoteFragment.getTextPaddingTop()));
                        }
                    }
                    // Pure deletions: the caret line is recomputed in the same way, its first
                    // foreground-colour span is dropped, and a line starting with the 44 tag is
                    // rendered again.
                    if (before > 0 && count == 0) {
                        String source3 = String.valueOf(charSequence);
                        int newLine3;
                        if (source3.length() == 0) {
                            newLine3 = 0;
                        } else {
                            newLine3 = StringUtils.lastIndexOf(source3, start, "\n", 4);
                            if (newLine3 >= 0) {
                                if (newLine3 == start) {
                                    newLine3 = StringUtils.lastIndexOf(source3, start - 1, "\n", 4);
                                    if (newLine3 < 0) {
                                        newLine3 = 0;
                                    } else {
                                        newLine3++;
                                    }
                                } else {
                                    newLine3++;
                                }
                            } else {
                                newLine3 = 0;
                            }
                        }
                        int lineEnd3;
                        if (!TextUtils.isEmpty(source3)) {
                            lineEnd3 = StringUtils.indexOf(source3, "\n", start, false, 4);
                            if (lineEnd3 < 0) {
                                lineEnd3 = source3.length();
                            }
                        } else {
                            lineEnd3 = 0;
                        }
                        String substring4;
                        if (newLine3 >= 0 && lineEnd3 >= 0 && newLine3 <= lineEnd3) {
                            substring4 = source3.substring(newLine3, lineEnd3);
                        } else {
                            substring4 = null;
                        }
                        TextView textView = newNoteFragment.note_content_et;
                        Editable editableText2 = textView.getEditableText();
                        if (substring4 != null && substring4.length() != 0) {
                            // Unlike the insertion pass, spans are looked up over the whole line,
                            // tag included, and for any nonempty line, not only tagged ones.
                            ForegroundColorSpan[] effs2 = editableText2.getSpans(newLine3, lineEnd3, ForegroundColorSpan.class);
                            if (effs2 != null && effs2.length > 0) {
                                editableText2.removeSpan(effs2[0]);
                            }
                            if (StringUtils.startsWith(substring4, "[image::::44::::]")) {
                                Context context = newNoteFragment.requireContext();
                                int editTextWidth = newNoteFragment.getEditTextWidth();
                                editableText2.replace(newLine3, lineEnd3, NoteContentRenderer.render(context, substring4, editTextWidth,
                                        newNoteFragment.getTextPaddingLeft(), newNoteFragment.getTextPaddingTop()));
                            }
                        }
                    }
                    return;
                }
            case 1:
            // Kinds 1 and 2 need no work while text is changing.
            case 2:
                break;
            default:
                // appcompat's own query watcher of a SearchView (copied here) reads its private
                // state; the real SearchView updates its buttons itself.
                break;
        }
    }
}
