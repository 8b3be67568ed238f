package app.newnote.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.image.StringUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.permission.PermissionRequest;
import app.prompt.DialogMessage;

import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.umeng.analytics.MobclickAgent;

public final class NoteToolClickListener implements View.OnClickListener {
    public final int kind;
    public final NewNoteFragment fragment;

    public NoteToolClickListener(int i, NewNoteFragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    NewNoteFragment newNoteFragment = this.fragment;
                    MobclickAgent.onEvent(newNoteFragment.requireContext(), "note_tool_todo");
                    newNoteFragment.isReadOnly ^= true;
                    newNoteFragment.updateMenuIcons();
                    boolean z = newNoteFragment.isReadOnly;
                    // start is reused first as the line end and then as the deletion start; it
                    // stays 0 on the first line, so a tag at index 0 is removed there.
                    int start = 0;
                    if (z) {
                        newNoteFragment.insertImageTag(4, "3", false);
                    } else {
                        // Remove a todo tag at the start of the caret's line
                        AppCompatEditText textView = newNoteFragment.note_content_et;
                        String line = null;
                        String contentTxt = String.valueOf(textView.getText());
                        TextView textView2 = newNoteFragment.note_content_et;
                        Editable editableText2 = textView2.getEditableText();
                        TextView textView3 = newNoteFragment.note_content_et;
                        int selectionStart = textView3.getSelectionStart();
                        // With empty text there is nothing to remove.
                        if (!TextUtils.isEmpty(contentTxt)) {
                            // The position of the first newline tells whether the caret is on a
                            // later line; otherwise only the start of the whole text is checked.
                            int newLine = StringUtils.indexOf(contentTxt, "\n", 0, false, 6);
                            int end;
                            if (newLine != -1 && selectionStart > newLine) {
                                int lineStart;
                                if (contentTxt.length() != 0) {
                                    // Same line-start search as the text watcher: with "ab\ncd"
                                    // and the caret at 4, lineStart becomes 3.
                                    lineStart = StringUtils.lastIndexOf(contentTxt, selectionStart, "\n", 4);
                                    if (lineStart >= 0) {
                                        if (lineStart == selectionStart) {
                                            lineStart = StringUtils.lastIndexOf(contentTxt, selectionStart - 1, "\n", 4);
                                            if (lineStart < 0) {
                                                lineStart = 0;
                                            } else {
                                                lineStart++;
                                            }
                                        } else {
                                            lineStart++;
                                        }
                                    } else {
                                        lineStart = 0;
                                    }
                                } else {
                                    lineStart = 0;
                                }
                                if (!TextUtils.isEmpty(contentTxt)) {
                                    // start now holds the line end: the next newline at or after
                                    // the caret, or the text length.
                                    start = StringUtils.indexOf(contentTxt, "\n", selectionStart, false, 4);
                                    if (start < 0) {
                                        start = contentTxt.length();
                                    }
                                }
                                if (lineStart >= 0 && start >= 0 && lineStart <= start) {
                                    line = contentTxt.substring(lineStart, start);
                                }
                                if (line != null && line.length() != 0
                                        && (StringUtils.startsWith(line, "[image::::43::::]") || StringUtils.startsWith(line, "[image::::44::::]"))) {
                                    // The tag spans lineStart to lineStart + 17; for example,
                                    // lineStart 3 deletes characters 3 to 20.
                                    end = lineStart + 17;
                                    start = lineStart;
                                } else {
                                    end = -1;
                                    start = -1;
                                }
                            } else if (StringUtils.startsWith(contentTxt, "[image::::43::::]") || StringUtils.startsWith(contentTxt, "[image::::44::::]")) {
                                end = 17;
                            } else {
                                end = -1;
                                start = -1;
                            }
                            if (start != -1 && end != -1) {
                                editableText2.delete(start, end);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    NewNoteFragment newNoteFragment2 = this.fragment;
                    MobclickAgent.onEvent(newNoteFragment2.requireContext(), "note_tool_bullets");
                    // listMode cycles 0, 1, 2, 0: it resets from 2 and otherwise increments.
                    int listMode = newNoteFragment2.listMode;
                    if (listMode == 2) {
                        newNoteFragment2.listMode = 0;
                    } else {
                        listMode++;
                        newNoteFragment2.listMode = listMode;
                    }
                    newNoteFragment2.updateMenuIcons();
                    // The % 3 keeps mode between 0 and 2 even if listMode held a larger value.
                    int mode = newNoteFragment2.listMode % 3;
                    TextView textView4 = newNoteFragment2.note_content_et;
                    String line = null;
                    Editable editableText3 = textView4.getEditableText();
                    AppCompatEditText textView5 = newNoteFragment2.note_content_et;
                    String str4 = String.valueOf(textView5.getText());
                    TextView textView6 = newNoteFragment2.note_content_et;
                    int selectionStart = textView6.getSelectionStart();
                    // Remove a bullet or number tag at the start of the caret's line
                    if (str4.length() != 0) {
                        int newLine2 = StringUtils.indexOf(str4, "\n", 0, false, 6);
                        int start2;
                        int end2;
                        if (newLine2 != -1 && selectionStart > newLine2) {
                            if (str4.length() != 0) {
                                start2 = StringUtils.lastIndexOf(str4, selectionStart, "\n", 4);
                                if (start2 >= 0) {
                                    if (start2 == selectionStart) {
                                        start2 = StringUtils.lastIndexOf(str4, selectionStart - 1, "\n", 4);
                                        if (start2 < 0) {
                                            start2 = 0;
                                        } else {
                                            start2++;
                                        }
                                    } else {
                                        start2++;
                                    }
                                } else {
                                    start2 = 0;
                                }
                            } else {
                                start2 = 0;
                            }
                            int lineEnd;
                            if (!TextUtils.isEmpty(str4)) {
                                lineEnd = StringUtils.indexOf(str4, "\n", selectionStart, false, 4);
                                if (lineEnd < 0) {
                                    lineEnd = str4.length();
                                }
                            } else {
                                lineEnd = 0;
                            }
                            if (start2 >= 0 && lineEnd >= 0 && start2 <= lineEnd) {
                                line = str4.substring(start2, lineEnd);
                            }
                            // Either list tag is removed whatever the new mode is, so moving from
                            // one list style to the other replaces the tag instead of adding a
                            // second one.
                            if (line != null && line.length() != 0
                                    && (StringUtils.startsWith(line, "[image::::41::::]") || StringUtils.startsWith(line, "[image::::42::::]"))) {
                                end2 = start2 + 17;
                            } else {
                                end2 = -1;
                                start2 = -1;
                            }
                        } else if (StringUtils.startsWith(str4, "[image::::41::::]") || StringUtils.startsWith(str4, "[image::::42::::]")) {
                            start2 = 0;
                            end2 = 17;
                        } else {
                            end2 = -1;
                            start2 = -1;
                        }
                        // Removal happens before insertion, so the caret line ends up with at most
                        // the one new tag.
                        if (start2 != -1 && end2 != -1) {
                            editableText3.delete(start2, end2);
                        }
                    }
                    // A tag is added only when mode equals the fragment's modeBullet or
                    // modeNumbered value; any other mode leaves the line untagged, which ends the
                    // cycle.
                    if (mode == newNoteFragment2.modeBullet) {
                        newNoteFragment2.insertImageTag(4, "1", false);
                    } else if (mode == newNoteFragment2.modeNumbered) {
                        newNoteFragment2.insertImageTag(4, "2", false);
                    }
                    return;
                }
            case 2:
                {
                    NewNoteFragment newNoteFragment3 = this.fragment;
                    // When hasTooManyImages is true the click does nothing, and no analytics event
                    // is logged.
                    if (!newNoteFragment3.hasTooManyImages()) {
                        MobclickAgent.onEvent(newNoteFragment3.requireContext(), "note_tool_picture");
                        newNoteFragment3.runAfterClearFocus(newNoteFragment3.showPictureSourceMenu);
                    }
                    return;
                }
            case 3:
                {
                    NewNoteFragment newNoteFragment4 = this.fragment;
                    if (!newNoteFragment4.hasTooManyImages()) {
                        MobclickAgent.onEvent(newNoteFragment4.requireContext(), "note_tool_video");
                        newNoteFragment4.runAfterClearFocus(newNoteFragment4.showVideoSourceMenu);
                    }
                    return;
                }
            default:
                {
                    NewNoteFragment newNoteFragment5 = this.fragment;
                    if (!newNoteFragment5.hasTooManyImages()) {
                        // The message is kept in an ObjectRef so that NotePermissionCallback
                        // receives the same holder the request's dialog text came from.
                        ObjectRef messageRef = new ObjectRef();
                        String string = newNoteFragment5.requireContext().getResources().getString(R.string.permission_speech_des);
                        messageRef.element = string;
                        Context contextO = newNoteFragment5.requireContext();
                        PermissionRequest permissionRequest = new PermissionRequest(contextO);
                        // Only RECORD_AUDIO is requested, with the permission_speech_des string as
                        // the message; the result goes to NotePermissionCallback kind 0 together
                        // with the fragment.
                        permissionRequest.addPermission("android.permission.RECORD_AUDIO");
                        permissionRequest.message = new DialogMessage((String) messageRef.element);
                        permissionRequest.request(new NotePermissionCallback(newNoteFragment5, messageRef, 0));
                    }
                    return;
                }
        }
    }
}
