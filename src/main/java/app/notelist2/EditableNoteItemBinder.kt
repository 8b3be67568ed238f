/*
 * Binds a note with its categories into a card row of an editable list, and inflates that card.
 * bind() strips image tags from the note's display text to derive a title and up to two preview
 * lines. It then sets the reminder, thumbnail, media indicator, category and date views from the
 * note's counts and fields. The editMode flag and the selected list are shared across every bind:
 * editMode decides whether the selection layout shows and whether the action icon opens its popup,
 * and membership in selected decides the checked state and background. bind() expects the holder's
 * binding to be the LayoutEditableNoteListItemBinding that inflate() returns.
 */
package app.notelist2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.adapter.AdapterItem
import app.adapter.BindingViewHolder
import app.adapter.ItemBinder
import app.launch.ScaledImageTarget
import app.notelist.ConstantFalseLambda
import app.ui.util.NoteDataUtils
import app.util.NotePopupClickListener
import app.ext.inflate
import app.ext.onLongClick
import cn.syvavel.memo.database.bean.Category
import cn.syvavel.memo.database.bean.Note
import cn.syvavel.memo.database.bean.NoteWithCategories
import cn.syvavel.memo.databinding.LayoutEditableNoteListItemBinding
import cn.syvavel.memo.widget.RoundAngleImageView
import com.bumptech.glide.b_2
import com.bumptech.glide.d_2
import java.text.Format
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import app.binding.FragmentBinding

class EditableNoteItemBinder(@JvmField val listener: Q3.p_2) : ItemBinder() {
    /**
     * When true, every row bound afterwards shows its selection layout and has an unclickable
     * action icon; rows that are already bound reflect a change only when they are bound again.
     */
    @JvmField var editMode: Boolean = false
    /**
     * A row shows as checked when its model is contained here by equals, and it gets one of two
     * background resources chosen by that checked state.
     */
    @JvmField val selected: ArrayList<NoteWithCategories> = ArrayList<NoteWithCategories>()
    override fun bind(holder: BindingViewHolder, item: AdapterItem, position: Int) {
        val model = item as NoteWithCategories
        val note: Note = model.note
        val itemView: View = holder.itemView
        val ctx = itemView.context
        val binding = holder.binding as LayoutEditableNoteListItemBinding
        val noteCheckBox = binding.actionIcon
        // The checkbox layout and the checkbox are held in Ref holders so the listeners created
        // below share the same references as this bind call.
        val checkboxRoot = Ref.ObjectRef<RelativeLayout>()
        checkboxRoot.element = binding.checkLayout
        val check = Ref.ObjectRef<AppCompatCheckBox>()
        check.element = binding.checkBox
        // Both the whole row and the checkbox get a NoteCheckListener over the same model and
        // views, so a tap on either goes through that listener type.
        itemView.setOnClickListener(NoteCheckListener(this, check, model, checkboxRoot))
        // Outside edit mode the action icon opens a popup for this model; in edit mode it is made
        // unclickable instead.
        if (!editMode) { noteCheckBox.isClickable = true; noteCheckBox.setOnClickListener(NotePopupClickListener(this, 2, model)) } else noteCheckBox.isClickable = false
        itemView.onLongClick(ConstantFalseLambda(this, model, 2))
        Log.i("test", "isEditMode = $editMode")
        if (editMode) checkboxRoot.element.visibility = View.VISIBLE else checkboxRoot.element.visibility = View.GONE
        // Both branches set the checked state and the background, so nothing from an earlier bind
        // of this holder remains.
        val checked = selected.contains(model)
        check.element.isChecked = checked
        if (checked) checkboxRoot.element.setBackgroundResource(2131230863) else checkboxRoot.element.setBackgroundResource(2131230862)
        check.element.setOnClickListener(NoteCheckListener(check, this, model, checkboxRoot))
        val noteDisplayContent: String = NoteDataUtils.getNoteDisplayContent(ctx, note)
        val imageCount: Int = note.imageCount
        val videoCount: Int = note.videoCount
        val audioCount: Int = note.soundCount
        val isWarn: Int = note.isWarn
        val warnTime: Long = note.warnTime
        val updateTime: Long = note.updateTime
        var categories = ""
        // Image tags of the form [image::::...::::] are removed and the result is trimmed, so the
        // first remaining line becomes the title; for example "[image::::a.png::::]Trip\nday one"
        // yields the title "Trip".
        val rep = "\\[image::::(.*?)::::\\]" to ""
        val imagePatternRemoved2: Pattern = Pattern.compile(rep.first)
        val imageRemoved2: Matcher = imagePatternRemoved2.matcher(noteDisplayContent)
        val contentRemoved2: String = imageRemoved2.replaceAll(rep.second)
        val contentRemoveImage2: String = contentRemoved2.trim()
        val noImageLines2: List<String> = contentRemoveImage2.split("\n")
        var title = if (noImageLines2.size > 0) noImageLines2[0].trim { it <= ' ' } else ""
        // With no text, the title is built from media string resources in image, video, audio
        // order, each appended only when its count is above zero; 2 images, 0 videos and 1 audio
        // give the image string formatted with 2 followed by the audio string formatted with 1.
        // With all counts at zero the title stays empty.
        if (title.isEmpty()) { if (imageCount > 0) { title = ctx.getString(2131886536, imageCount); if (videoCount > 0) { title = title + ctx.getString(2131886538, videoCount); if (audioCount > 0) title = title + ctx.getString(2131886537, audioCount) } else if (audioCount > 0) title = title + ctx.getString(2131886537, audioCount) } else if (videoCount > 0) { title = title + ctx.getString(2131886538, videoCount); if (audioCount > 0) title = title + ctx.getString(2131886537, audioCount) } else if (audioCount > 0) title = title + ctx.getString(2131886537, audioCount) }
        // The same tag removal is repeated here, so the preview splits the same text that produced
        // the title.
        val rep2 = "\\[image::::(.*?)::::\\]" to ""
        val imagePatternRemoved: Pattern = Pattern.compile(rep2.first)
        val imageRemoved: Matcher = imagePatternRemoved.matcher(noteDisplayContent)
        val contentRemovedImage: String = imageRemoved.replaceAll(rep2.second)
        val contentRemoveImage: String = contentRemovedImage.trim()
        val noImageLines: List<String> = contentRemoveImage.split("\n")
        val content: String
        // The preview takes the lines after the title, trims them, skips blank ones and stops
        // after two, joining them with newlines; "Trip\n\nday one\nday two\nday three" gives "day
        // one\nday two". With no such line the preview repeats the title.
        if (noImageLines.size > 1) { var showContent: String = ""; var lineCount = 0; for (index in 1 until noImageLines.size) { val line: String = noImageLines[index].trim { it <= ' ' }; if (line.isNotEmpty()) { if (showContent != "") showContent = showContent + "\n"; showContent = showContent + line; lineCount++ }; if (lineCount == 2) break }; if (showContent.isNotEmpty()) content = showContent else content = title } else content = title
        // The reminder is shown only when isWarn equals exactly 1, formatted as month.day
        // hour:minute in the default locale and time zone.
        val warnFormat: Format = SimpleDateFormat("MM.dd HH:mm")
        val reminder: TextView = holder.findCachedView<View>(2131296729) as TextView
        if (isWarn == 1) { reminder.visibility = View.VISIBLE; reminder.text = warnFormat.format(warnTime) } else { reminder.visibility = View.GONE }
        (holder.findCachedView<View>(2131296737) as TextView).text = title
        (holder.findCachedView<View>(2131296736) as TextView).text = content
        // The thumbnail area appears when there is any image or video; audio alone leaves it
        // hidden.
        if (imageCount + videoCount > 0) {
            (holder.findCachedView<View>(2131296712) as LinearLayout).visibility = View.VISIBLE
            if (imageCount > 0) {
                holder.findCachedView<View>(2131296708)!!.visibility = View.VISIBLE
                holder.findCachedView<View>(2131296710)!!.visibility = View.GONE
                var tagImage: String = d_2.q(noteDisplayContent)[0]
                holder.findCachedView<View>(2131296708)!!.visibility = View.VISIBLE
                val imageView: ImageView = holder.findCachedView<View>(2131296709) as ImageView
                if (tagImage.startsWith("drawable://")) {
                    tagImage = tagImage.replace("drawable://", "").replace("drawable://", "")
                    var scaledImagePrvResId = ctx.resources.getIdentifier(tagImage, "drawable", ctx.applicationContext.packageName)
                    if (scaledImagePrvResId <= 0) scaledImagePrvResId = ctx.resources.getIdentifier("image_$tagImage", "drawable", ctx.applicationContext.packageName)
                    val request = b_2.b(ctx).c(ctx).j().B(scaledImagePrvResId).f().k(2131230893)
                    request.z(ScaledImageTarget(imageView, 0.2f), request)
                } else {
                    // Any other value is passed to the loader unchanged as a string.
                    val request = b_2.b(ctx).c(ctx).j().C(tagImage).f().k(2131230893)
                    request.z(ScaledImageTarget(imageView, 0.2f), request)
                }
            } else {
                // Notes with video but no image use the second thumbnail slot and hide the image
                // slot.
                holder.findCachedView<View>(2131296710)!!.visibility = View.VISIBLE
                holder.findCachedView<View>(2131296708)!!.visibility = View.GONE
                val recommendPics: ArrayList<String> = ArrayList<String>()
                // This pattern matches only tags whose body starts with 2; group 1 captures the
                // text after that 2, and the first capture is the picture that gets loaded.
                val patternRecommend: Pattern = Pattern.compile("\\[image::::2(.*?)::::\\]")
                val matcherRecommend: Matcher = patternRecommend.matcher(noteDisplayContent)
                while (matcherRecommend.find()) { val pic: String = matcherRecommend.group(1); recommendPics.add(pic) }
                val picUrl: String = recommendPics.get(0)
                val imageView: ImageView = holder.findCachedView<View>(2131296711) as ImageView
                val request = b_2.b(ctx).c(ctx).j().C(picUrl).f().k(2131230893)
                request.z(ScaledImageTarget(imageView, 0.2f), request)
            }
        } else { holder.findCachedView<View>(2131296712)!!.visibility = View.GONE }
        val allCategories: List<Category>? = model.categories
        val locationView: View? = holder.findCachedView<View>(2131296733)
        // This indicator follows the video count, and the next one follows the audio count; the
        // null checks allow either view to be absent from the holder's cache.
        if (locationView != null) { if (videoCount > 0) locationView.visibility = View.VISIBLE else locationView.visibility = View.GONE }
        val audioView: View? = holder.findCachedView<View>(2131296734)
        if (audioView != null) { if (audioCount > 0) audioView.visibility = View.VISIBLE else audioView.visibility = View.GONE }
        // Category names are joined with no separator, and categories with blank content are
        // skipped. If nothing remains, the fallback string resource is shown. With no video, audio
        // or category the row is hidden.
        if (videoCount > 0 || audioCount > 0 || allCategories != null && allCategories.size > 0) { holder.findCachedView<View>(2131296730)!!.visibility = View.VISIBLE; if (allCategories != null && allCategories.size > 0) { for (category in allCategories) { val categoryContent = category.content; if (categoryContent != null && !categoryContent.isBlank()) categories = categories + NoteDataUtils.getCategoryDisplayName(ctx, category) }; if (categories.isNotBlank()) (holder.findCachedView<View>(2131296714) as AppCompatTextView).text = categories else (holder.findCachedView<View>(2131296714) as AppCompatTextView).setText(2131886485) } else { (holder.findCachedView<View>(2131296714) as AppCompatTextView).setText(2131886485) } } else holder.findCachedView<View>(2131296730)!!.visibility = View.GONE
        // The update time is shown as year/month/day in the default time zone.
        val dateFormat: Format = SimpleDateFormat("yyyy/MM/dd")
        // an unformattable time leaves the date view as it was
        try { val updateTimeStr: String = dateFormat.format(updateTime); (holder.findCachedView<View>(2131296722) as TextView).text = updateTimeStr } catch (e: IllegalArgumentException) {}
    }

    /**
     * Inflates the item layout and checks that each listed child is present, throwing with the
     * resource name of the first one missing; id is reassigned before each lookup so the message
     * names the view that failed.
     */
    override fun inflate(parent: ViewGroup): FragmentBinding {
        val root: View = parent.inflate(2131492972)
        var id = 2131296409
        val ncb = ViewBindings.findChildViewById<View>(root, id) as AppCompatCheckBox? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296503
        val cb = ViewBindings.findChildViewById<View>(root, id) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296708
        ViewBindings.findChildViewById<View>(root, id) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296709
        ViewBindings.findChildViewById<View>(root, id) as RoundAngleImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296710
        ViewBindings.findChildViewById<View>(root, id) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296711
        ViewBindings.findChildViewById<View>(root, id) as RoundAngleImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296712
        ViewBindings.findChildViewById<View>(root, id) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296714
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296718
        ViewBindings.findChildViewById<View>(root, id) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296722
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296729
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296730
        ViewBindings.findChildViewById<View>(root, id) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296731
        val actionIcon = ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296732
        ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296733
        ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296734
        ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296736
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = 2131296737
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        // Only the root and four children go into the binding; the other views are checked here,
        // and bind reaches them through the holder's cached views. The root must be a CardView, or
        // this cast throws.
        val itemView: CardView = root as CardView
        val noteItemBinding: LayoutEditableNoteListItemBinding = LayoutEditableNoteListItemBinding(itemView, ncb, cb, actionIcon)
        return noteItemBinding
    }
}
