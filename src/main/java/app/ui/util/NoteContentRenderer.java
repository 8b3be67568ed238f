/*
 * Scans the stored text with TAG and gives each match a span chosen by the first character of its
 * body. The text keeps its characters. pictureSpan decodes single pictures both for types 1 and 6
 * and for the members of a type 5 group. Every span, and each group member, gets the editor's text
 * paddings, which draw adds to the span's position so that touches can be matched to spans. dp
 * turns every fixed size into pixels.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.span.InteractiveImageSpan;
import app.span.PictureImageSpan;
import app.span.SoundImageSpan;

import cn.syvavel.memo.R;

import dallero.ImageGroupSpan;
import dallero.SignSpan;
import dallero.VideoSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the stored note text into what the editor shows: every "[image::::<type><payload>::::]"
 * tag keeps its characters and gets a span that draws it (1 and 6 a picture, 5 up to four
 * pictures, 2 a video, 3 a recording, 41 to 44 a list marker). The text itself is unchanged, so
 * the editor's text is again the stored form.
 */
public final class NoteContentRenderer {
    /**
     * The reluctant group ends at the first "::::]", so two tags in one text match separately.
     */
    public static final Pattern TAG = Pattern.compile("\\[image::::(.*?)::::\\]");

    /**
     * width is the editor's text width; leftPad and topPad are its text paddings, added to each
     * span's drawn position so that touches can be matched to spans.
     */
    public static SpannableString render(Context context, String text, int width, int leftPad, int topPad) {
        SpannableString result = new SpannableString(text);
        // Keeps span sizes from being built from a zero or negative width, for an editor that has
        // not been laid out yet.
        width = Math.max(width, 1);
        int gap = dp(context, 4);
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            String body = matcher.group(1);
            // An empty tag "[image::::::::]" gets no span.
            if (body.length() == 0) {
                continue;
            }
            // For a list marker the body is, for example, "42", so the payload is "2".
            String payload = body.substring(1);
            InteractiveImageSpan span;
            switch (body.charAt(0)) {
                case '1':
                case '6':
                    // The digit becomes the span type: '6' - '0' is 6.
                    span = pictureSpan(context, payload, body.charAt(0) - '0', width);
                    break;
                case '5': {
                    ArrayList subSpans = new ArrayList();
                    // Empty entries are skipped: "a;;b" gives two pictures, each built as type 1.
                    for (String path : payload.split(";")) {
                        if (path.length() != 0) {
                            subSpans.add(pictureSpan(context, path, 1, width));
                        }
                    }
                    // A group whose paths are all empty gets no span.
                    if (subSpans.isEmpty()) {
                        continue;
                    }
                    // The transparent ColorDrawable is the group's own drawable; the group is two
                    // thirds of the width tall, so 900 wide gives 600.
                    ImageGroupSpan group = new ImageGroupSpan(context, new ColorDrawable(0), payload, 5, width, width * 2 / 3, 0, 0);
                    group.subSpans = subSpans;
                    group.horizontalPadding = gap;
                    group.verticalGap = gap;
                    // Two halves with one gap between them: width 900 and gap 12 give 444, and the
                    // two-image cells are square.
                    int half = (width - gap) / 2;
                    group.twoImageLeftWidth = half;
                    group.twoImageLeftHeight = half;
                    group.twoImageRightHeight = half;
                    group.threeImageLeftWidth = half;
                    group.threeImageLeftHeight = group.mExpectedHeight;
                    group.threeImageRightHeight = -1;
                    group.fourImageFirstWidth = -1;
                    group.fourImageHeight = width / 2;
                    group.fourImageSmallWidth = -1;
                    // Three small pictures across with two gaps: (900 - 24) / 3 = 292.
                    group.smallImageHeight = (width - gap * 2) / 3;
                    for (Object sub : subSpans) {
                        ((InteractiveImageSpan) sub).paddingLeft = leftPad;
                        ((InteractiveImageSpan) sub).paddingTop = topPad;
                    }
                    span = group;
                    break;
                }
                case '2': {
                    // Only the thumbnail reads the stripped path; the span keeps the full payload
                    // as its source.
                    String path = payload.startsWith("file://") ? payload.substring(7) : payload;
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                    Drawable drawable = thumb != null ? new BitmapDrawable(context.getResources(), thumb) : new ColorDrawable(Color.DKGRAY);
                    VideoSpan video = new VideoSpan(context, drawable, context.getDrawable(R.drawable.note_video_play_pressed), payload, 2, width, width * 9 / 16, 0);
                    // Scales and centre-crops the thumbnail to 16:9: width 900 gives height 506.
                    video.resizeDrawable(width, width * 9 / 16);
                    video.staticDrawable = context.getDrawable(R.drawable.note_video_play);
                    span = video;
                    break;
                }
                case '3':
                    // The recording bar is the full width and 48 dp high.
                    span = new SoundImageSpan(context, context.getDrawable(R.drawable.note_sound_bg), payload, 3, width, dp(context, 48), 0, 0);
                    break;
                case '4': {
                    int icon;
                    if (body.equals("41")) {
                        icon = R.drawable.edit_ic_bullet_dot;
                    } else if (body.equals("42")) {
                        icon = R.drawable.edit_ic_bullet_num;
                    } else if (body.equals("44")) {
                        icon = R.drawable.note_sign_todo_done;
                    } else {
                        icon = R.drawable.note_sign_todo;
                    }
                    int size = dp(context, 18);
                    // The inset adds 6 dp on the right, and the bounds are widened by the same
                    // amount so the icon stays 18 dp square: at density 2 the bounds are 48 by 36.
                    Drawable sign = new InsetDrawable(context.getDrawable(icon), 0, 0, dp(context, 6), 0);
                    sign.setBounds(0, 0, size + dp(context, 6), size);
                    span = new SignSpan(context, sign, payload, body.charAt(1) - '0' + 40, size, size, 0, 0);
                    // A done todo greys out the rest of its line.
                    if (body.equals("44")) {
                        // The grey runs from the tag's end to the line's '\n' without including
                        // it, or to the end of the text on the last line.
                        int lineEnd = text.indexOf('\n', matcher.end());
                        if (lineEnd < 0) {
                            lineEnd = text.length();
                        }
                        // A tag at the very end of its line has nothing to grey.
                        if (lineEnd > matcher.end()) {
                            // EXCLUSIVE_INCLUSIVE lets text typed at the end of the greyed run
                            // turn grey as well.
                            result.setSpan(new ForegroundColorSpan(Color.GRAY), matcher.end(), lineEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                    break;
                }
                default:
                    // An unknown type character leaves the tag as plain text.
                    continue;
            }
            span.paddingLeft = leftPad;
            span.paddingTop = topPad;
            // The span covers exactly the tag's characters; text typed at either edge lies outside
            // it.
            result.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * source is "file://path" or, for the bundled pictures, "drawable://name". A picture that cannot
     * be read shows as a grey box.
     */
    public static PictureImageSpan pictureSpan(Context context, String source, int type, int width) {
        Drawable drawable = null;
        if (source.startsWith("drawable://")) {
            // getIdentifier returns 0 for an unknown name, which leaves drawable null and gives
            // the grey box.
            int id = context.getResources().getIdentifier(source.substring(11), "drawable", context.getPackageName());
            if (id > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                // When decodeResource gives no bitmap, the resource is loaded as a Drawable
                // instead.
                drawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : context.getDrawable(id);
            }
        } else {
            Bitmap bitmap = BitmapUtils.decodeScaledBitmap(width, source.startsWith("file://") ? source.substring(7) : source);
            if (bitmap != null) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        // A 4:3 height is kept for the grey box and for drawables with no intrinsic size: width
        // 800 gives 600.
        int height = width * 3 / 4;
        if (drawable == null) {
            drawable = new ColorDrawable(Color.LTGRAY);
        } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Keeps the picture's aspect ratio: 1600 by 1200 at width 900 gives 675; the floor of
            // 1 guards very wide pictures.
            height = Math.max(1, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
        drawable.setBounds(0, 0, width, height);
        return new PictureImageSpan(context, drawable, source, type, width, height, 0, 0);
    }

    public static int dp(Context context, int value) {
        // Rounds to whole pixels: 4 dp at density 2.75 gives 11.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
