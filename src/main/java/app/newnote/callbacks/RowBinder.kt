/*
 * Binds one of five kinds of list row to its layout, choosing both the layout and the binding
 * logic from the viewType fixed at construction rather than from the item. inflate builds the
 * binding class for that viewType, and bind then casts holder.binding and the item to the matching
 * types, so one instance serves only one kind of row. The kinds are an add-category input row (0),
 * a menu entry (1), a paper background cell (2), a notebook cell with a note count (3) and a note
 * card (any other value). Taps are handed to listener objects that receive this binder, the item
 * and an int code that tells apart the tapped views. Pictures are loaded through Glide, and every
 * branch sets visibility both ways because rows are reused.
 */
package app.newnote.callbacks

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.AdapterItem
import app.adapter.BindingViewHolder
import app.adapter.ItemBinder
import app.ext.inflate
import app.ext.onClick
import app.ext.onLongClick
import app.launch.ScaledImageTarget
import app.notebook.CategoryClickListener
import app.notelist.ConstantFalseLambda
import app.notelist.NoteItemClickListener
import app.notelist.NoteMenuClickListener
import app.ui.util.NoteDataUtils
import cn.syvavel.memo.R
import cn.syvavel.memo.databinding.FragmentNotebooksListItemBinding
import cn.syvavel.memo.databinding.LayoutDialogAddCategoryItemBinding
import cn.syvavel.memo.databinding.LayoutNoteListItemCardBinding
import cn.syvavel.memo.databinding.LayoutNotePaperItemBinding
import cn.syvavel.memo.databinding.MenuItemBinding
import cn.syvavel.memo.database.bean.CategoryWithNoteCount
import cn.syvavel.memo.database.bean.NoteWithCategories
import cn.syvavel.memo.domain.bean.PaperItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * viewType defaults to 2, the paper cell, and must be the same value inflate used for the holder's
 * binding, or the casts in bind throw ClassCastException.
 */
class RowBinder(
    val viewType:Int = 2, @JvmField var data: Any? = null
): ItemBinder() {
    /**
     * position is used only by the note card branch, where it goes to the click listeners and the
     * log.
     */
    override fun bind(holder: BindingViewHolder, item: AdapterItem, position: Int) {
        when(viewType){
            0->{
                val itemBinding = holder.binding as LayoutDialogAddCategoryItemBinding
                val newCategory = itemBinding.addCategoryBottomEt
                // The save action gets the input field, this binder and the quick-add view, so it
                // can read the typed name from the same row.
                itemBinding.addCategorySaveTv.onClick(SaveCategoryLambda(newCategory, this, itemBinding.addCategorySuddenly))
                // Both input lambdas get the same two views and differ only in the final int, 0
                // for the bottom text and 1 for the quick-add view, so one lambda class can tell
                // which was tapped.
                itemBinding.addCategoryBottomTv.onClick(ShowCategoryInputLambda(itemBinding.addCategoryBottomTv, itemBinding.addCategoryBottomLl, 0))
                itemBinding.addCategorySuddenly.onClick(ShowCategoryInputLambda(itemBinding.addCategoryBottomTv, itemBinding.addCategoryBottomLl, 1))
            }
            1->{
                val menu = (item as MenuEntry)
                Log.i("menu","bind")
                val itemBinding = holder.binding as MenuItemBinding
                // Despite its name, this is the label TextView, and its own context is read below
                // for resources.
                val context = itemBinding.menuItemLabelTv
                val view = holder.itemView
                // The whole row, not just the label, forwards taps with code 1.
                view.onClick(NoteSaveAction(this,menu,1))
                // -1 means no icon. setBounds is needed because setCompoundDrawables draws nothing
                // for a drawable without bounds.
                if (menu.iconRes != -1) {
                    val img = context.context.resources.getDrawable(menu.iconRes, null)
                    img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                    context.setCompoundDrawables(img, null, null, null)
                }
                // With -1 the label text is left as it already was.
                if (menu.titleRes != -1) {
                    context.setText(menu.titleRes)
                }
            }
            2->{
                val paper = (item as PaperItem)
                val itemBinding = holder.binding as LayoutNotePaperItemBinding
                val notePaperItemIv = itemBinding.notePaperItemIv
                val notePaperBgItemIv = itemBinding.notePaperBgItemIv
                val viewGroup = itemBinding.notePaperItemCl
                val view  = holder.itemView
                val path = paper.path
                var drawableId = 0
                // Every "note_paper_" in the path is replaced, so "note_paper_grid" becomes the
                // drawable name "note_paper_view_grid".
                var viewName = path.replace("note_paper_", "note_paper_view_")
                Log.i("paper", viewName)
                // An empty path always maps to the pure white drawable, without a name lookup.
                if (path == "") {
                    drawableId = R.drawable.note_paper_pure_white
                } else {
                    val context = view.context
                    val resources = context.getResources()
                    // getIdentifier returns 0 when no drawable has that name, so an unknown paper
                    // falls back to the default view below.
                    drawableId = resources.getIdentifier(viewName, "drawable", context.applicationContext.packageName)
                    if (drawableId <= 0) {
                        drawableId = R.drawable.note_paper_view_default
                    }
                }
                val context = view.context
                // The request manager is tied to the row view's context.
                val requestManager = Glide.with(context)
                val requestOption = RequestOptions().dontAnimate().placeholder(R.drawable.note_paper_loading)
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // image; the radius dimension is truncated to whole pixels.
                val roundRequestOption = requestOption.transform(
                    CenterCrop(),
                    RoundedCorners(view.context.resources.getDimension(R.dimen.core_paper_view_round_radius).toInt())
                )
                // the rounded options become the defaults of this request manager
                synchronized(requestManager) {
                    requestManager.applyDefaultRequestOptions(roundRequestOption)
                }
                // The drawable is loaded by resource id, so the thumbnail comes from the bundled
                // resources.
                requestManager.load(drawableId)
                    .into(notePaperItemIv)
                // choosed selects the checked or unchecked icon on every bind, which also clears
                // the mark left by an earlier item.
                if (paper.choosed) {
                    (notePaperBgItemIv as ImageView).setImageDrawable(view.context.getDrawable(R.drawable.note_color_select_icon_ll1))
                } else {
                    (notePaperBgItemIv as ImageView).setImageDrawable(view.context.getDrawable(R.drawable.note_color_select_icon_uncheck))
                }
                // 0 marks a tap on the whole cell and 1 a tap on the check icon. The listener reads
                // the check icon from a holder.
                val checkIcon = R3.o_2()
                checkIcon.a = notePaperBgItemIv
                // Both listeners share the same item and the same holder object, so either tap
                // reaches the same icon view.
                viewGroup.setOnClickListener(PaperItemClickListener(paper, checkIcon, view, this, 0))
                (notePaperBgItemIv as ImageView).setOnClickListener(PaperItemClickListener(paper, checkIcon, view, this, 1))
            }
            3->{
                // A null category here stands for the entry that adds a new notebook rather than
                // for a stored notebook.
                val catMotecount = item as CategoryWithNoteCount
                Log.i("NoteBooksFragment","binding data:${catMotecount}")
                val view = holder.itemView
                val context = view.context
                val itemBinding = (holder.binding as FragmentNotebooksListItemBinding)
                val notesBooksItemViewLl = itemBinding.notesBooksItemViewLl
                val noteBooksItemPen = itemBinding.notesBooksItemPen
                // The whole row reports code 0; the notebook body and the pen report 1 and 2
                // below, only when a category exists.
                view.setOnClickListener(CategoryClickListener(this,catMotecount,0))
                // Without a category the body and pen are hidden, so codes 1 and 2 cannot be
                // tapped on that row.
                if (catMotecount.category == null) {
                    //隐藏
                    notesBooksItemViewLl.visibility = View.GONE
                    noteBooksItemPen.visibility = View.GONE
                } else {
                    notesBooksItemViewLl.visibility = View.VISIBLE
                    noteBooksItemPen.visibility = View.VISIBLE
                    notesBooksItemViewLl.setOnClickListener(CategoryClickListener(this,catMotecount,1))
                    noteBooksItemPen.setOnClickListener(CategoryClickListener(this,catMotecount,2))
                    val category = catMotecount.category
                    // Only an is_encrypted value equal to "11", case sensitive, picks the white
                    // background; any other value, null included, picks the plain one.
                    if (category?.is_encrypted().equals("11", false)) {
                        notesBooksItemViewLl.background =  context.getResources().getDrawable(R.drawable.note_book_blue_rect_item_bg_white, null)
                    } else {
                        notesBooksItemViewLl.background =  context.getResources().getDrawable(R.drawable.note_book_blue_rect_item_bg, null)
                    }
                }
                val itemCategory = catMotecount.category
                // Negative counts are shown as 0.
                val noteCount = if (catMotecount.count > 0) catMotecount.count else 0
                val itemCountFormat = context.getResources().getString(R.string.notes_books_item_note_count)
                // With a format such as "%d notes" and 12, text is "12 notes", start is 0 and end
                // is 2, so the spans cover just the digits.
                val text = String.format(itemCountFormat, noteCount)
                val start = text.indexOf(Integer.toString(noteCount), 0, false)
                val end = start + Integer.toString(noteCount).length
                val style = SpannableString(text)
                // The span sets only the text size, with style 0 and no family or colour, so the
                // digits keep the rest of the label's look.
                style.setSpan(
                    TextAppearanceSpan(null, 0, context.getResources().getDimension(R.dimen.core_note_books_item_unread_size).toInt(), null, null),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The same digit range also gets the app text colour.
                style.setSpan(ForegroundColorSpan(context.getResources().getColor(R.color.app_text_color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // Icon for rows whose category has no entry in the default map.
                val noteBooksItemImgId = R.drawable.note_book_recyclerview_item_icon1 //default
                if (itemCategory == null) {
                    holder.findCachedView<AppCompatImageView>(R.id.all_note_books_sel_icon).setBackgroundResource(R.drawable.note_book_recyclerview_item_icon1)
                    holder.findCachedView<AppCompatTextView>(R.id.all_note_books_sel_tv).setText(R.string.new_notes_for_add)
                } else {
                    val categoryTitle =  NoteDataUtils.getCategoryDisplayName(context, itemCategory)
                    // Categories whose uuid is not a key of DEFAULT_CATEGORIES get the default
                    // icon.
                    val iconId = (NoteDataUtils.DEFAULT_CATEGORIES as Map<String, Int>)[itemCategory.uuid] ?: noteBooksItemImgId
                    holder.findCachedView<AppCompatImageView>(R.id.all_note_books_sel_icon).setBackgroundResource(iconId)
                    holder.findCachedView<AppCompatTextView>(R.id.all_note_books_sel_tv).setText(categoryTitle)
                }
                // The styled count is set for every row, the one with no category included.
                holder.findCachedView<AppCompatTextView>(R.id.all_note_books_number_tv).setText(style)
            }
            else->{ //note
                // The note card branch reads counts, times and display text from the note and its
                // category list.
                val note = item as NoteWithCategories
                val noteIntro = note.note
                val view = holder.itemView
                val context = view.context
                val itemBinding = holder.binding as LayoutNoteListItemCardBinding
                val noteItemMoreIcon = itemBinding.noteItemMoreIcon

                val noteLedItemCl = itemBinding.noteRedItemCl
                // A plain tap reports the note, its position and code 0; the long tap is handled
                // by ConstantFalseLambda with the same note.
                view.setOnClickListener(NoteItemClickListener(this, note, position, 0))
                view.onLongClick(ConstantFalseLambda(this, note, 0))
                // The more icon is handed to the menu listener wrapped in an ObjectRef rather than
                // as a plain view argument.
                val viewLambda = Ref.ObjectRef<View>()
                viewLambda.element = noteItemMoreIcon
                (noteItemMoreIcon as ImageView).setOnClickListener(NoteMenuClickListener(this, viewLambda, note, position, 0))
                val bindlog = "bind item : character = ${note.note.character} " +
                        ",  position = $position" +
                        " ,  note_sign_more = $viewLambda"
                Log.i("test1", bindlog)
                val noteIconResIdMap =
                    NoteDataUtils.DEFAULT_CATEGORIES
                var noteTitle = ""
                var noteSummary = ""
                var categoryDesc = ""
                // This display content is the one source for the title, the summary and the image
                // paths below.
                val beautiTitle = NoteDataUtils.getNoteDisplayContent(context, noteIntro)
                val n_i = noteIntro.imageCount
                Log.i("test", "data numImages=$n_i, content = $beautiTitle")
                val n_v = noteIntro.videoCount
                val n_s = noteIntro.soundCount
                val standby = noteIntro.isWarn
                val warnTime = noteIntro.warnTime
                val updateDate = noteIntro.updateTime
                val pinTopTime = noteIntro.pinTopTime

                // title: first line of the text with the image tags removed
                var params = arrayOf(arrayOf("\\[image::::(.*?)::::\\]", ""))
                var imageContent = params[0]
                // The lazy pattern strips each image tag on its own, so
                // "Trip\n[image::::a.jpg::::]\nDay one" becomes "Trip\n\nDay one".
                var title = Pattern.compile(imageContent[0]).matcher(beautiTitle).replaceAll(imageContent[1])
                var temp = title.trim().split("\n")
                // split always yields at least one element, so the first line is always taken; an
                // empty text gives an empty title.
                if (temp.size > 0) {
                    val s_byline_head = temp[0]
                    // Trimming every char up to a space removes control chars as well as spaces.
                    noteTitle = s_byline_head.trim { it <= ' ' }
                }
                // With no text, the title is built from the media counts, for example the image
                // string then the audio string for 2 images and 1 recording, joined with nothing
                // between.
                if (noteTitle.length <= 0) {
                    if (n_i > 0) {
                        noteTitle = context.getString(R.string.total_elements_image, n_i)
                    }
                    if (n_v > 0) {
                        noteTitle = noteTitle + context.getString(R.string.total_elements_video, n_v)
                    }
                    if (n_s > 0) {
                        noteTitle = noteTitle + context.getString(R.string.total_elements_audio, n_s)
                    }
                }

                // summary: up to two further non-empty lines
                params = arrayOf(arrayOf("\\[image::::(.*?)::::\\]", ""))
                imageContent = params[0]
                title = Pattern.compile(imageContent[0]).matcher(beautiTitle).replaceAll(imageContent[1])
                // The tag-free text is built again from the same content, so title and summary use
                // the same lines.
                temp = title.trim().split("\n")
                if (temp.size > 1) {
                    val size = temp.size
                    var itemCount = 0
                    // Starting at the second line, blank lines are skipped and at most two are
                    // kept, so "Trip", "", "Day one", "Day two", "Day three" gives "Day one\nDay
                    // two".
                    for (i in 1 until size) {
                        val s_byline = temp[i]
                        val s_line = s_byline.trim { it <= ' ' }
                        if (s_line.isNotEmpty()) {
                            if (noteSummary != "") {
                                noteSummary = noteSummary + "\n"
                            }
                            noteSummary = noteSummary + s_line
                            itemCount++
                        }
                        if (itemCount == 2) {
                            break
                        }
                    }
                    // A note whose later lines are all blank shows its title as the summary.
                    if (noteSummary.isEmpty()) noteSummary = noteTitle
                } else {
                    noteSummary = noteTitle
                }
                // A negative pinTopTime hides the pin marker; zero or more shows it.
                if (pinTopTime < 0) {
                    noteLedItemCl.visibility = View.GONE
                } else {
                    noteLedItemCl.visibility = View.VISIBLE
                }
                // DateFormat.format accepts a Date or a Number of milliseconds, formatted in the
                // default locale and time zone, for example "03.14 09:30".
                val warnFormat = SimpleDateFormat("MM.dd HH:mm")
                val standbyView = holder.findCachedView<TextView>(R.id.item_note_standby_date)
                val nowlog  = "is isWarn = $standby"
                Log.i("test",nowlog)
                // Only an isWarn of exactly 1 shows the reminder date; other values hide it.
                if (standby == 1) {
                    standbyView.visibility  = View.VISIBLE
                    standbyView.text = warnFormat.format(warnTime)
                }else standbyView.visibility  = View.GONE

                holder.findCachedView<TextView>(R.id.item_note_title_tv).setText(SpannableString(noteTitle))
                holder.findCachedView<TextView>(R.id.item_note_summary_tv).setText(SpannableString(noteSummary))
                // The media block shows when there is any image or video; sound alone does not
                // show it.
                val isImgGone = n_i + n_v <= 0
                if (!isImgGone) {
                    val imageGroup = holder.findCachedView<LinearLayout>(R.id.item_note_media_ll)
                    imageGroup.setVisibility(View.VISIBLE)
                    // With images, the one-image layout is shown and the other is hidden, and the
                    // first entry returned for the content is loaded.
                    if (n_i > 0) {//有图片
                        holder.findCachedView<View>(R.id.one_img_note_rl).setVisibility(View.VISIBLE)
                        holder.findCachedView<View>(R.id.two_img_note_ll).setVisibility(View.GONE)
                        val noGifTarget = com.bumptech.glide.d_2.q(beautiTitle)[0]
                        holder.findCachedView<View>(R.id.one_img_note_rl).setVisibility(View.VISIBLE)
                        val displayView = holder.findCachedView<ImageView>(R.id.repre_iv)
                        if (noGifTarget.startsWith("drawable://")) {
                            // bundled image, looked up among the drawables
                            var drawableName = noGifTarget.replace("drawable://", "")
                            drawableName = drawableName.replace("drawable://", "")
                            var target = context.resources.getIdentifier(drawableName, "drawable", context.applicationContext.packageName)
                            if (target <= 0) {
                                target = context.resources.getIdentifier("image" + "_" + drawableName, "drawable", context.applicationContext.packageName)
                            }
                            val request = Glide.with(context).asBitmap().load(target).dontAnimate().placeholder(R.drawable.note_thumb_vid_loading)
                            // Both branches load a bitmap with the same placeholder into the same
                            // kind of target.
                            request.into(ScaledImageTarget(displayView, 0.3F))
                        } else {
                            val bindingMedia = "card bind = $noGifTarget"
                            Log.i("change",bindingMedia)
                            // Any other entry is handed to Glide as it stands, as a path or URI.
                            val request = Glide.with(context).asBitmap().load(noGifTarget).dontAnimate().placeholder(R.drawable.note_thumb_vid_loading)
                            request.into(ScaledImageTarget(displayView, 0.3F))
                        }
                    } else {
                        // Only videos: the two-image layout is used and the text between
                        // "[image::::2" and "::::]" is collected from the content.
                        holder.findCachedView<View>(R.id.two_img_note_ll).setVisibility(View.VISIBLE)
                        holder.findCachedView<View>(R.id.one_img_note_rl).setVisibility(View.GONE)
                        val images = ArrayList<String>()
                        val noGifMatcher = Pattern.compile("\\[image::::2(.*?)::::\\]").matcher(beautiTitle)
                        while (noGifMatcher.find()) images.add(noGifMatcher.group(1))
                        // Only the first match is loaded; the content must hold at least one such
                        // tag for this index to exist.
                        val uri = images[0]
                        val displayView = holder.findCachedView<ImageView>(R.id.repre1_iv)
                        val request = Glide.with(context).asBitmap().load(uri).dontAnimate().placeholder(R.drawable.note_thumb_vid_loading)
                        request.into(ScaledImageTarget(displayView, 0.3F))
                    }
                } else {
                    holder.findCachedView<View>(R.id.item_note_media_ll).setVisibility(View.GONE)
                }
                // The video and audio icons follow their own counts, independent of the media
                // block above.
                val imgView = holder.findCachedView<View>(R.id.attach_video_iv)
                imgView?.let {
                    if (n_v > 0) it.visibility  = View.VISIBLE
                    else it.visibility  = View.GONE
                }
                holder.findCachedView<View>(R.id.attach_audio_iv)?.let {
                    if (n_s > 0) it.visibility  = View.VISIBLE
                    else it.visibility  = View.GONE
                }
                val tagLable  = note.categories
                // The category row is shown when there is a video, a sound or at least one
                // category, and hidden otherwise.
                if (!((n_v <= 0) && (n_s <= 0) && ((tagLable == null) || (tagLable.isEmpty())))) {
                    val Lable =  holder.findCachedView<View>(R.id.categories_rl)
                    Lable.visibility = View.VISIBLE
                    if ((tagLable != null) && tagLable.isNotEmpty()) {
                        for (i in tagLable.indices) {
                            val category = tagLable[i]
                            val content = category.getContent()
                            if (content != null && !content.isBlank()) {
                                val categoryTitle = NoteDataUtils.getCategoryDisplayName(context, category)
                                categoryDesc+=categoryTitle
                            }
                        }
                        // If every category was skipped, the no-categories text is shown instead
                        // of an empty label.
                        if(!categoryDesc.isBlank()) holder.findCachedView<AppCompatTextView>(R.id.categories_items).setText(SpannableString(categoryDesc))
                        else holder.findCachedView<AppCompatTextView>(R.id.categories_items).setText(R.string.note_no_categories)
                    }else holder.findCachedView<AppCompatTextView>(R.id.categories_items).setText(R.string.note_no_categories)
                } else holder.findCachedView<View>(R.id.categories_rl).visibility = View.GONE
                // The update date is shown as, for example, "2023/03/14".
                val date = SimpleDateFormat("yyyy/MM/dd")
                try {
                    // format throws IllegalArgumentException when updateDate is neither a Date nor
                    // a Number.
                    val uptd_u = date.format(updateDate)
                    (holder.findCachedView<View>(R.id.category_update_tv) as TextView).setText(uptd_u)
                } catch (e1: IllegalArgumentException) {
                    // an unformattable date leaves the field as it is
                }
            }
        }
    }

    /**
     * The mapping must match the branches of bind: 0 to 3 pick their own layouts and every other
     * value inflates the note card.
     */
    override fun inflate(group: ViewGroup): app.binding.FragmentBinding {
        return when(viewType){
            0 -> LayoutDialogAddCategoryItemBinding.bind(group.inflate(R.layout.layout_dialog_add_category_item))
            1 -> MenuItemBinding.bind(group.inflate(R.layout.menu_item))
            2 -> LayoutNotePaperItemBinding.bind(group.inflate(R.layout.layout_note_paper_item))
            3 -> FragmentNotebooksListItemBinding.bind(group.inflate(R.layout.fragment_notebooks_list_item))
            else-> LayoutNoteListItemCardBinding.bind(group.inflate(R.layout.layout_note_list_item_card))
        }
    }
}
