/*
 * Binds a note with its categories to one row of a list. bind builds a one-line title and up to
 * two subtitle lines from the note's display text, then sets the pin, reminder, media, category
 * and date views and attaches click handlers. Image markers of the form [image::::...::::] are
 * removed before the text is split into lines, and the thumbnail path is read from the same text
 * and loaded with Glide. inflate creates the row and checks that every child it looks up exists
 * before it wraps the root in a NoteListItemBinding. The mutable keyword is passed to
 * highlightKeyword for the title, subtitle and category text on each bind, so it must be set
 * before rows are bound for highlighting to appear.
 */
package app.notelist

import app.adapter.AdapterItem
import app.adapter.BindingViewHolder
import app.adapter.ItemBinder
import app.databinding.NoteListItemBinding
import app.launch.ScaledImageTarget
import app.search.ui.SearchResultRenderer
import cn.syvavel.memo.database.bean.NoteWithCategories
import app.ui.util.NoteDataUtils
import app.binding.FragmentBinding
import app.ext.inflate
import app.ext.onLongClick
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import cn.syvavel.memo.R
import cn.syvavel.memo.widget.RoundAngleImageView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The adapter calls inflate to create a row and bind to fill it. bind casts the item to
 * NoteWithCategories, so this binder must only receive items of that type, or the cast throws.
 */
class NoteItemBinder(@JvmField val listener: SearchResultRenderer) : ItemBinder() {
    /**
     * Search text to highlight. It is matched literally and with case in the title, subtitle and
     * category text, and a change affects only rows bound afterwards.
     */
    @JvmField var keyword = ""
    override fun bind(holder: BindingViewHolder, item: AdapterItem, position: Int) {
        val noteData = item as NoteWithCategories
        val note = noteData.note
        val view = holder.itemView
        val context = view.context
        val binding = holder.binding as NoteListItemBinding
        val note_sign_top = binding.noteSignTop
        // The menu listener keeps a shared reference to the "more" button
        val note_sign_more = Ref.ObjectRef<ImageView>()
        note_sign_more.element = binding.noteSignMore

        // New listeners are created on every bind, so a recycled row reports the note and position
        // it shows now, not those of an earlier bind.
        view.setOnClickListener(NoteItemClickListener(this, noteData, position, 1))
        view.onLongClick(ConstantFalseLambda(this, noteData, 1))
        note_sign_more.element.setOnClickListener(NoteMenuClickListener(this, note_sign_more, noteData, position, 1))
        Log.i(
            "test1",
            "bind item : character = " + noteData.note.character + " ,  position = " + position + " ,  note_sign_more = " + note_sign_more.element
        )

        // The image, video and audio counts read below decide the fallback title, the media strip
        // and the tag row.
        val content = NoteDataUtils.getNoteDisplayContent(context, note)
        val numImages = note.imageCount
        Log.i("test", "data numImages=" + numImages + ", content = " + content)
        val numVideos = note.videoCount
        val numAudios = note.soundCount
        val isWarn = note.isWarn
        val warmTime = note.warnTime
        val noteTime = note.updateTime
        val pinTopTime = note.pinTopTime
        // The title is the first line of the note text after image markers are removed and the
        // whole text is trimmed. Example: "[image::::a.png::::]\n  Shopping \nmilk" loses the
        // marker, trims to "Shopping \nmilk" and gives "Shopping".
        var summary: String? = ""
        var summaryData = content
        // The lazy group stops at the first "::::]", and "." does not match a newline, so one
        // marker never spans lines or swallows text between two markers.
        val regex = arrayOf(arrayOf("\\[image::::(.*?)::::\\]", ""))
        for (row in regex) summaryData =
            Pattern.compile(row[0]).matcher(summaryData).replaceAll(row[1])
        summaryData = summaryData.trim()

        val lines = summaryData.split("\n")
        if (lines.size > 0) {
            summary = lines[0]

            // Trim whitespace from both ends of the first line
            var startIndex: Int = 0
            var endIndex = summary.length - 1
            var startFound = false
            // The loop first moves startIndex past characters at or below a space, then, once it
            // finds another character, moves endIndex back. For "  ab " startIndex stops at 2 and
            // endIndex at 3, giving "ab". For an all-blank line startIndex passes endIndex and the
            // result is empty.
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val matchFirstChar = summary[index] <= ' '

                if (!startFound) {
                    if (!matchFirstChar) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!matchFirstChar) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }
            summary = summary.subSequence(startIndex, endIndex + 1).toString()
        } else {
            summary = ""
        }


        // A note whose first line is empty gets a title built from its media counts: image text
        // first, then video text, then audio text, each appended. With no images, 2 videos and 1
        // audio, it is the video string followed by the audio string. With no media it stays
        // empty.
        if (summary.isNullOrEmpty()) {
            if (numImages > 0) {
                val des = context.getString(R.string.timeline_subtitle_image, numImages)
                summary = des
            }
            if (numVideos > 0) {
                val des = context.getString(R.string.timeline_subtitle_video, numVideos)
                summary = summary + des
            }
            if (numAudios > 0) {
                val des = context.getString(R.string.timeline_subtitle_audio, numAudios)
                summary = summary + des
            }
        }
        if (summary == null) summary = ""
        // The subtitle repeats the marker removal and trimming on its own copy of the content,
        // apart from the title.
        var summary2Data = content
        val regex2 = arrayOf(arrayOf("\\[image::::(.*?)::::\\]", ""))
        for (row in regex2) summary2Data =
            Pattern.compile(row[0]).matcher(summary2Data).replaceAll(row[1])
        summary2Data = summary2Data.trim()

        val lines2 = summary2Data.split("\n")
        var summary2 = ""
        // With a single line, or when every later line is blank, the subtitle falls back to the
        // title. Example: "Title\n\n  a \nb\nc" skips the blank line and yields "a\nb", stopping
        // after two lines.
        if (lines2.size > 1) {
            var summaryCount2: Int = 0
            // Join up to two non-blank trimmed lines after the first one
            for (i in 1..<lines2.size) {
                val line: String = lines2[i]

                var startIndex = 0
                var endIndex = line.length - 1
                var startFound = false
                while (startIndex <= endIndex) {
                    val index = if (!startFound) startIndex else endIndex
                    val matchFirstChar = line[index] <= ' '

                    if (!startFound) {
                        if (!matchFirstChar) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!matchFirstChar) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                }
                val result = line.subSequence(startIndex, endIndex + 1).toString()

                // Blank lines are skipped without being counted, and a newline goes only between
                // kept lines, never before the first.
                if (result.isNotEmpty()) {
                    if (summary2 != "") summary2 = summary2 + "\n"
                    summary2 = summary2 + result
                    summaryCount2++
                }

                if (summaryCount2 == 2) break
            }
            if (summary2.isNullOrEmpty()) summary2 = summary
        } else {
            summary2 = summary
        }
        // The pin icon shows for any pinTopTime of zero or above, and only negative values hide
        // it.
        if (pinTopTime < 0) {
            note_sign_top.visibility = View.GONE
        } else {
            note_sign_top.visibility = View.VISIBLE
        }
        // The reminder time is shown as month.day hour:minute in the default locale and time zone,
        // and only when isWarn is exactly 1.
        val dateFormat = SimpleDateFormat("MM.dd HH:mm")
        val note_warm_tv = holder.findCachedView<TextView>(R.id.note_warm_tv)
        Log.i("test", "is isWarn = $isWarn")
        if (isWarn == 1) {
            note_warm_tv.visibility = View.VISIBLE
            note_warm_tv.text = dateFormat.format(warmTime)
        } else {
            note_warm_tv.visibility = View.GONE
        }

        // Each text gets a fresh SpannableString, so highlight spans from an earlier bind do not
        // carry over to a recycled row.
        val note_title = holder.findCachedView<TextView>(R.id.note_title)
        note_title.text = highlightKeyword(context, keyword, summary)
        val note_subtitle = holder.findCachedView<TextView>(R.id.note_subtitle)
        note_subtitle.text = highlightKeyword(context, keyword, summary2)

        Log.i("test", "111111111 $content")
        // The media strip shows when the note has images or videos. With at least one image, the
        // single-image frame is used and the first image path is loaded into it.
        if (numImages + numVideos > 0) {
            val note_ia_ll = holder.findCachedView<LinearLayout>(R.id.note_ia_ll)
            note_ia_ll.visibility = View.VISIBLE
            if (numImages > 0) {
                holder.findCachedView<View>(R.id.note_ia_single_fl).visibility =
                    View.VISIBLE
                holder.findCachedView<View>(R.id.note_ia_duo_fl).visibility =
                    View.GONE
                Log.i("test", "werwrwrwr ")
                val imgs = com.bumptech.glide.d_2.q(content)
                val lk = imgs[0]
                Log.i("test", "；；；；；；lk ")
                holder.findCachedView<View>(R.id.note_ia_single_fl).visibility =
                    View.VISIBLE
                val iv = holder.findCachedView<ImageView>(R.id.note_ia_single_img)
                if (lk.startsWith("drawable://")) {

                    var drawableName = lk.replace("drawable://", "")
                    drawableName = drawableName.replace("drawable://", "")

                    var resourceId = context.getResources().getIdentifier(
                        drawableName,
                        "drawable",
                        context.getApplicationContext().getPackageName()
                    )
                    if (resourceId <= 0) {
                        resourceId =
                            context.getResources().getIdentifier(
                                "image_" + drawableName,
                                "drawable",
                                context.getApplicationContext().getPackageName()
                            )
                    }
                    val resourceId2 = resourceId

                    // Both branches load a bitmap with no animation, show bg_image_placeholder
                    // while loading, and deliver the result through ScaledImageTarget with the
                    // same 0.2f argument.
                    Glide.with(context)
                        .asBitmap()
                        .load(resourceId2)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_image_placeholder)
                        .into(ScaledImageTarget(iv, 0.2f))
                } else {

                    Glide.with(context)
                        .asBitmap()
                        .load(lk)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_image_placeholder)
                        .into(ScaledImageTarget(iv, 0.2f))

                }
                Log.i("test", "2222222 ")
            } else {
                holder.findCachedView<View>(R.id.note_ia_duo_fl).visibility =
                    View.VISIBLE
                holder.findCachedView<View>(R.id.note_ia_single_fl).visibility =
                    View.GONE

                val imgList: MutableList<String?> = ArrayList<String?>()
                val regex2 = "\\[image::::2(.*?)::::\\]"
                val pattern = Pattern.compile(regex2)
                val matcher = pattern.matcher(content)
                while (matcher.find()) {
                    imgList.add(matcher.group(1))
                }
                val lk = imgList[0]
                val iv = holder.findCachedView<ImageView>(R.id.note_ia_duo_right_img)
                Glide.with(context)
                    .asBitmap().load(lk)
                    .dontAnimate()
                    .placeholder(R.drawable.bg_image_placeholder)
                    .into(ScaledImageTarget(iv, 0.2f))
                Log.i("test", "333333333333 ")
            }
        } else {

            // The strip is hidden when there are neither images nor videos, so audio alone does
            // not show it.
            holder.findCachedView<View>(R.id.note_ia_ll).visibility =
                View.GONE
        }

        val categories = noteData.categories
        // The video and audio icons are updated only when findCachedView returns a view, and each
        // shows while its count is above zero.
        val note_vedio_iv = holder.findCachedView<View?>(R.id.note_vedio_iv)
        if (note_vedio_iv != null) {
            if (numVideos > 0) {
                note_vedio_iv.visibility = View.VISIBLE
            } else {
                note_vedio_iv.visibility = View.GONE
            }
        }
        val note_sound_iv = holder.findCachedView<View?>(R.id.note_sound_iv)
        if (note_sound_iv != null) {
            if (numAudios > 0) {
                note_sound_iv.visibility = View.VISIBLE
            } else {
                note_sound_iv.visibility = View.GONE
            }
        }
        // The tag row appears when there is a video, audio or at least one category, and is
        // hidden otherwise.
        if (numVideos > 0 || numAudios > 0 || categories != null && categories.size > 0) {

            holder.findCachedView<View>(R.id.note_is_ll).visibility =
                View.VISIBLE
            // Names of categories with non-blank content are joined with no separator and
            // highlighted, and categories whose content is null or blank are skipped. If no name
            // remains, or if the row shows only because of video or audio, the tag text is the
            // untitled string.
            if (categories != null && categories.size > 0) {
                var categoriesString = ""

                for (c in categories) {
                    val categoryContent = c.content
                    if (categoryContent != null && !categoryContent.isBlank()) {
                        val name = NoteDataUtils.getCategoryDisplayName(context, c)
                        categoriesString += name
                    }
                }
                if (categoriesString != null && !categoriesString.isBlank()) {
                    holder.findCachedView<View>(R.id.note_itags_tv).visibility =
                        View.VISIBLE
                    (holder.findCachedView<View>(R.id.note_itags_tv) as AppCompatTextView).text =
                        highlightKeyword(context, keyword, categoriesString)
                } else {
                    (holder.findCachedView<View>(R.id.note_itags_tv) as AppCompatTextView).setText(
                        R.string.untitled
                    )
                }
            } else {
                (holder.findCachedView<View>(R.id.note_itags_tv) as AppCompatTextView).setText(
                    R.string.untitled
                )
            }
        } else {
            holder.findCachedView<View>(R.id.note_is_ll).visibility =
                View.GONE
        }
        // The update time is shown as year/month/day. If SimpleDateFormat rejects the value with
        // IllegalArgumentException, the date view keeps whatever text it had.
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        try {
            val str = sdf.format(noteTime)
            val note_date = holder.findCachedView<TextView>(R.id.note_date)
            note_date.text = str
        } catch (_: IllegalArgumentException) {
        }
        Log.i("test", "555555555555 ")
    }

    /**
     * parent must not be null, because the !! throws otherwise. Each child is looked up and a
     * NullPointerException naming the missing resource is thrown if the layout lacks it, so a
     * layout change fails here on the first row instead of later in bind.
     */
    override fun inflate(parent: ViewGroup?): FragmentBinding {
        val view = parent!!.inflate(R.layout.note_list_item)
        val note_ia_single_fl = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.note_ia_single_fl)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_ia_single_fl)
        )
        val note_ia_single_img =
            ViewBindings.findChildViewById<RoundAngleImageView>(view, R.id.note_ia_single_img)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.note_ia_single_img)
            )
        val note_ia_duo_fl = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.note_ia_duo_fl)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_ia_duo_fl)
        )
        val note_ia_duo_right_img =
            ViewBindings.findChildViewById<RoundAngleImageView>(view, R.id.note_ia_duo_right_img)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.note_ia_duo_right_img)
            )
        val note_ia_ll =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.note_ia_ll) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_ia_ll)
            )
        val note_itags_tv =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note_itags_tv) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_itags_tv)
            )
        val note_item_ll = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.note_item_ll)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_item_ll)
        )
        val note_date =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note_date) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_date)
            )
        val note_warm_tv =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note_warm_tv) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_warm_tv)
            )
        val note_is_ll =
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.note_is_ll) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_is_ll)
            )
        val note_sign_top =
            ViewBindings.findChildViewById<ImageView>(view, R.id.note_sign_top) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_sign_top)
            )
        val note_sign_more =
            ViewBindings.findChildViewById<ImageView>(view, R.id.note_sign_more) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_sign_more)
            )
        val note_vedio_iv =
            ViewBindings.findChildViewById<ImageView>(view, R.id.note_vedio_iv) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_vedio_iv)
            )
        val note_sound_iv =
            ViewBindings.findChildViewById<ImageView>(view, R.id.note_sound_iv) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_sound_iv)
            )
        val note_subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note_subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_subtitle)
        )
        val note_title =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note_title) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_title)
            )
        // Only the root, the pin icon and the more button go into the binding. The root is cast to
        // LinearLayout, so the layout's top element must be one.
        return NoteListItemBinding(
            view as LinearLayout,
            note_sign_top,
            note_sign_more
        )
    }

    /**
     * Returns the text with every literal occurrence of keyword coloured nt_light_orange. Matches
     * do not overlap, because find resumes after the end of each match, so "aaa" with keyword "aa"
     * colours only the first two characters.
     */
    fun highlightKeyword(context: Context?, keyword: String?, text: String): SpannableString {
        val spannableString: SpannableString? = SpannableString(text)
        // The keyword is matched literally, not as a regular expression
        val pattern: Pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher: Matcher = pattern.matcher(text)
        while (matcher.find()) {
            val matcherStart = matcher.start()
            val matcherEnd = matcher.end()
            Log.i("test3", "matcher = " + matcherStart + " , " + matcherEnd)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour to the matched range. The context is used
            // only when a match exists, so a null context fails only then.
            spannableString!!.setSpan(
                ForegroundColorSpan(context!!.getColor(R.color.nt_light_orange)), matcherStart,
                matcherEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString!!
    }
}
