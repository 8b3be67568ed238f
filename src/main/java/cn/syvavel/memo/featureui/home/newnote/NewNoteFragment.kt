/*
 * Hosts the editor for one note, whose text mixes plain writing with media tags of the form
 * "[image::::<type digit><payload>::::]" that are rendered into spans inside note_content_et.
 * onCreate takes the NoteWithCategories argument, or builds a fresh one, and registers the result
 * launchers. inflateBinding and bindViews then fill the view fields, onViewCreated attaches
 * listeners and the popup menu, and initViewModel observes two activity-scoped view models.
 * Typing, insertImageTag, handleKeyEvent and deleteImageTag change the tag text directly, merging
 * pictures into multi-picture type 5 tags and removing whole tags at once. saveNote runs from
 * onPause and writes the note through saveNoteFlow once autoSaveEnabled is set; dataChanged and
 * changeCount record edits outside the text.
 */
package cn.syvavel.memo.featureui.home.newnote

import app.newnote.callbacks.CategoryAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import cn.syvavel.memo.R
import cn.syvavel.memo.database.bean.Category
import cn.syvavel.memo.database.bean.Note
import cn.syvavel.memo.database.bean.NoteWithCategories
import app.launch.LoadResult as RefreshStatus
import cn.syvavel.memo.widget.NewNoteRelativeLayout
import com.syvavel.note.widget.NoteContentEditTextView
import compat.InsetsControllerApi23
import compat.InsetsControllerApi26
import compat.InsetsControllerApi30
import app.widget.ItemDecoration as DividerDecoration
import app.dialog.MessageDialogBuilder
import flow.FlowUtils
import kotlin.jvm.internal.Ref
import app.newnote.callbacks.AppSettingsAction
import app.tasks.MultiTaskRunnable
import app.log.AppLog
import app.tasks2.RecordPlayer
import model.ImageTagEdit
import app.newnote.callbacks.NoteResultCallback
import app.newnote.callbacks.AddCategoryWithState
import app.newnote.callbacks.CategoryWithState
import app.newnote.callbacks.ConsumeMessageCallback
import app.newnote.callbacks.DialogClickListener
import app.newnote.callbacks.EmptyUnitAction
import app.newnote.callbacks.FragmentDismissListener
import app.newnote.callbacks.LayoutLogger
import app.newnote.callbacks.HiltNewNoteFragmentBase
import app.newnote.callbacks.AppBarInsetsListener
import app.newnote.callbacks.RowBinder
import app.newnote.callbacks.MenuItemClickHandler
import app.newnote.callbacks.NewNoteFragmentHolder
import app.newnote.callbacks.NewNoteAction
import app.newnote.callbacks.NoteEditorActionListener
import app.newnote.callbacks.ScreenshotLoaderFactory
import app.newnote.callbacks.NoteFragmentObserver
import app.newnote.callbacks.NoteKeyListener
import app.newnote.callbacks.NoteMenuAction
import app.newnote.callbacks.EditorFocusListener
import app.newnote.callbacks.NoteMenuPopup
import app.newnote.callbacks.NoteSaveCallback
import app.newnote.callbacks.NoteSaveClickListener
import app.newnote.callbacks.NoteTextWatcher
import app.newnote.callbacks.NoteToolClickListener
import app.newnote.callbacks.NoteToolbarClickListener
import app.newnote.callbacks.MenuEntry
import app.newnote.callbacks.RecordPermissionCallback
import app.newnote.callbacks.PendingMediaAction
import app.newnote.callbacks.NotePermissionCallback
import app.newnote.callbacks.IntentContract
import app.newnote.callbacks.ShareIconAnimator
import app.ui.util.NoteContentRenderer
import app.ui.util.NoteDataUtils
import permission.NewNoteBinding
import app.permission.PermissionRequest
import app.prompt.DialogMessage
import app.memo.backup.TextLayoutParams
import share.ShareOnClickListener
import app.util.SharedHelper
import app.span.InteractiveImageSpan
import app.span.SoundImageSpan
import storage.AppDirectories
import tasks.LoadArgs
import ui.FragmentUtils
import app.text.UndoRedoTextWatcher
import app.memo.callbacks.ActionLambda
import viewmodel.CategoriesLoadedCallback
import app.memo.callbacks.NoteViewModel
import app.memo.callbacks.MemoViewModel
import app.memo.callbacks.ResultLambda
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Uses binding, getViewModelFactory and registerForResult from HiltNewNoteFragmentBase and
 * overrides its inflateBinding, bindViews, initViewModel and initData.
 */
class NewNoteFragment : HiltNewNoteFragmentBase<NewNoteBinding>() {

    companion object {
        /**
         * Log tag for most messages here; simpleName is nullable, so the tag may be null.
         */
        @JvmField
        val TAG = NewNoteFragment::class.simpleName
    }

    /**
     * When true, runAfterClearFocus hides the keyboard and stores its runnable in pendingAction
     * instead of running it at once.
     */
    @JvmField
    var isEditingContent = false

    /**
     * Set only through setDataChanged. While true, saveNote writes the note even if the text
     * equals the stored content, and it also moves updateTime.
     */
    @JvmField
    var dataChanged = false

    /**
     * updateEditGroupVisibility shows the edit group only when both this flag and its argument are
     * true.
     */
    @JvmField
    var isEditMode: Boolean = false

    /**
     * 内容输入框
     */
    lateinit var note_content_et: NoteContentEditTextView

    /**
     * Root view of the binding; onViewCreated gives it a size-change listener and updateBackground
     * paints it.
     */
    lateinit var root: NewNoteRelativeLayout

    /**
     * 置顶按钮
     */
    lateinit var note_pintop: AppCompatImageView

    /**
     * 锁定按钮
     */
    lateinit var note_lock: AppCompatImageView

    /**
     * 分类按钮
     */
    lateinit var note_categories: AppCompatTextView

    /**
     * 提醒按钮
     */
    lateinit var note_reminder_tv: AppCompatTextView

    /**
     * Menu 布局
     */
    lateinit var menu_ly: LinearLayout

    /**
     * 保存按钮
     */
    lateinit var note_save: AppCompatImageView

    /**
     * Undo 按钮
     */
    lateinit var note_undo: AppCompatImageView

    /**
     * Redo 按钮
     */
    lateinit var note_redo: AppCompatImageView

    /**
     * List 按钮
     */
    lateinit var bullet_menu_iv: ImageView

    /**
     * Photo 按钮
     */
    lateinit var photo_menu: ImageView

    /**
     * Video 按钮
     */
    lateinit var video_menu: ImageView

    /**
     * Record 按钮
     */
    lateinit var record_menu: ImageView

    /**
     * Share 按钮
     */
    lateinit var note_share: AppCompatImageView

    /**
     * 标识按钮
     */
    lateinit var mark_menu: ImageView

    /**
     * 编辑状态分组布局
     */
    lateinit var note_group_edit: LinearLayout

    /**
     * 正常状态分组布局
     */
    lateinit var note_group_normal: LinearLayout

    lateinit var note_skin: AppCompatImageView

    /**
     * Activity-scoped model for category loading and saveNoteFlow. Assigned in initViewModel,
     * which must run before initData and saveNote read it, because reading an unset lateinit
     * throws.
     */
    lateinit var noteViewModel: MemoViewModel

    /**
     * Activity-scoped model holding refreshStatus, noteWithCategories, spannableString and
     * noteLoader. onDestroy clears two of its values.
     */
    lateinit var viewNewNoteModel: NoteViewModel

    /**
     * Bottom padding of note_content_et, copied in bindViews before any later change to it.
     */
    @JvmField
    var paddingBottom = 0

    /**
     * Each launcher is registered in onCreate with a NoteResultCallback or
     * RecordPermissionCallback, and with an IntentContract chosen by the integer passed.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<*>

    lateinit var videoLauncher: ActivityResultLauncher<*>

    lateinit var permissionLauncher: ActivityResultLauncher<*>

    lateinit var photoLauncher: ActivityResultLauncher<*>

    lateinit var fileLauncher: ActivityResultLauncher<*>

    lateinit var audioLauncher: ActivityResultLauncher<*>

    lateinit var recordLauncher: ActivityResultLauncher<*>

    /**
     * Work to run after a permission or keyboard step. requestStoragePermission and
     * runAfterClearFocus set it.
     */
    @JvmField
    var pendingAction: Runnable? = null

    @JvmField
    var tempFile: File? = null

    /**
     * The argument's note, or null when that note has no uuid (null or empty). A non-null value
     * therefore marks a note that has a uuid, and bindViews uses this to decide whether to load
     * content through noteLoader.
     */
    @JvmField
    var currentNote: Note? = null

    /**
     * Categories that came with the argument; updateCategoryList marks the matching entries of
     * allCategories as checked.
     */
    @JvmField
    var currentCategories: List<Category>? = null

    /**
     * The note being edited. onCreate sets it, and updateReminder and saveNote change its note in
     * place before it goes to saveNoteFlow.
     */
    lateinit var paramNoteWithCategories: NoteWithCategories

    /**
     * Full category list that updateCategoryList iterates; when it is null, only the add entry is
     * shown.
     */
    @JvmField
    var allCategories: List<Category>? = null

    /**
     * Created in onViewCreated; getUndoRedoWatcher returns it and throws if called earlier.
     */
    lateinit var undoRedoTextWatcher: UndoRedoTextWatcher

    /**
     * Incremented by every setDataChanged(true). saveNote passes the value it read before starting
     * the save to NoteSaveCallback.
     */
    @JvmField
    var changeCount: Long = 0

    @JvmField
    var lastEditTime: Long = 0

    /**
     * When set, Enter with listMode 0 inserts a type 4 tag with payload "3", and updateMenuIcons
     * shows the other bullet and mark icons with the bullet button unclickable.
     */
    @JvmField
    var isReadOnly = false

    /**
     * True when the arguments carry no "params_item". bindViews then turns on autoSaveEnabled,
     * focuses the editor and asks for the soft keyboard.
     */
    @JvmField
    var isNewNote = false

    /**
     * saveNote does nothing while this is false. In the code shown, bindViews sets it for empty
     * content or a new note.
     */
    @JvmField
    var autoSaveEnabled = false

    /**
     * 10 * 1000 = 10000 ms between posting autoSaveRunnable and running it.
     */
    @JvmField
    val autoSaveDelay: Long = 10 * 1000

    /**
     * Type digit of the tag just before the cursor, as a one-character string, read by
     * handleKeyEvent before it calls showDeleteConfirm.
     */
    @JvmField
    var delType : String = "0"

    @JvmField
    var savedContent: String? = null

    @JvmField
    var lastEditTextSnapshot: String? = null

    @JvmField
    var skinHelper: InteractiveImageSpan? = null

    /**
     * Popup built in onViewCreated. updateBackground colors its rootView, so updateBackground must
     * not run before onViewCreated.
     */
    lateinit var menu: NoteMenuPopup

    @JvmField
    var lastSelectionStart = 0

    @JvmField
    var lastCursorX = 0

    @JvmField
    var lastCursorY = 0

    /**
     * Source of the picture picked in the editor (its "file://" path), for the picture menu.
     */
    @JvmField
    var lastUuid: String? = null

    /**
     * Main-looper handler that carries autoSaveRunnable; onPause and onDestroy remove that
     * runnable from it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper(), null)

    @JvmField
    var noteBinder: SharedHelper? = null

    /**
     * Posted on mainHandler after autoSaveDelay by bindViews and onResume. onResume removes it
     * before posting, so that path leaves at most one copy queued.
     */
    @JvmField
    val autoSaveRunnable = ShareIconAnimator(0, this)

    @JvmField
    val contentPaddingUpdate = NewNoteAction(0, this)

    @JvmField
    val showPictureSourceMenu = NewNoteAction(3, this)

    @JvmField
    val showVideoSourceMenu = NewNoteAction(4, this)

    @JvmField
    val showPictureMenu = NewNoteAction(5, this)

    @JvmField
    val showRecorder = NewNoteAction(6, this)

    /**
     * insertImageTag inserts only while the editable length plus the new tag length stays below
     * this.
     */
    @JvmField
    val maxContentLength = 30000

    /**
     * Cleared by deleteImageTag once its span has left the text, and by onDestroy.
     */
    @JvmField
    var activeImageSpan: SoundImageSpan? = null

    /**
     * Single-thread executor created in onCreate.
     */
    lateinit var executor: ExecutorService

    /**
     * Its target is cast to RecordPlayer and stopped in onDestroy and in deleteImageTag; the cast
     * throws if the target has another type.
     */
    @JvmField
    var imageLoader: MultiTaskRunnable? = null

    @JvmField
    var colorIndex = 0

    /**
     * Cleared when a DEL starts removing a whole tag, and set back by deleteImageTag or by the
     * type "4" path of showDeleteConfirm. While it is false, handleKeyEvent consumes every DEL
     * key-down.
     */
    @JvmField
    var canDeleteKey: Boolean = true

    /**
     * Value of listMode under which Enter inserts a marker with payload "1", as for any nonzero
     * mode other than modeNumbered.
     */
    @JvmField
    val modeBullet = 1

    /**
     * Value of listMode under which Enter inserts a type 4 tag with payload "2".
     */
    @JvmField
    val modeNumbered = 2

    /**
     * 0 means no list. handleKeyEvent and updateMenuIcons read it.
     */
    @JvmField
    var listMode = 0

    /**
     * updateMenuIcons shows the entry at (listMode + 1) % 3: listMode 0 gives index 1, listMode 1
     * gives index 2, and listMode 2 gives index 0.
     */
    @JvmField
    val bulletIcons = intArrayOf(
        R.drawable.edit_ic_bullet_dot,
        R.drawable.edit_ic_bullet_num,
        R.drawable.edit_ic_bullet_mod,
    )

    @JvmField
    val colorIcons =
        arrayOf(R.drawable.black_dot, R.drawable.blue_dot, R.drawable.red_dot)

    /**
     * Posted on delayHandler 1000 ms after onViewCreated and removed in onDestroy.
     */
    @JvmField
    val hideRunnable: Runnable = ShareIconAnimator(1, this)

    /**
     * Built by NoteMenuAction(0, this) on the first read of categoryAdapter, not when the fragment
     * is created.
     */
    @JvmField
    val categoryAdapterLazy = lazy(NoteMenuAction(0, this))

    /**
     * Casts the lazy value each time; the cast throws if the factory returned something other than
     * a CategoryAdapter.
     */
    val categoryAdapter: CategoryAdapter
        get() = categoryAdapterLazy.value as CategoryAdapter

    @JvmField
    val delayHandler = Handler(Looper.getMainLooper(), ConsumeMessageCallback())

    /**
     * Counts media in the current text and returns true, after showing a toast, when the total
     * exceeds 30. A type 1, 5 or 6 tag adds one per ";"-separated path, and each type 2 or 3 tag
     * adds one. For example, "[image::::5a;b;c::::]" plus one video tag gives 3 + 1 = 4. Because
     * "." does not match a line break, a tag whose payload holds a newline is not counted.
     */
    fun hasTooManyImages(): Boolean {
        val html = note_content_et.text.toString()
        // 统计1类图片的个数
        val imageTagPattern1 = Pattern.compile("\\[image::::[156](.*?)::::\\]")
        val matcher1 = imageTagPattern1.matcher(html)
        var image1Count = 0
        while (matcher1.find()) {
            val imageList = matcher1.group(1)!!
            // A payload with no ";" still splits into one element, so a single-picture tag counts
            // 1.
            image1Count += imageList.split(";").toTypedArray().size
        }

        // 统计2类图片的个数（视频）
        val imageTagPattern2 = Pattern.compile("\\[image::::2(.*?)::::\\]")
        val matcher2 = imageTagPattern2.matcher(html)
        var image2Count = 0
        while (matcher2.find()) {
            image2Count++
        }

        // 统计3类图片的个数（录音）
        val imageTagPattern3 = Pattern.compile("\\[image::::3(.*?)::::\\]")
        val matcher3 = imageTagPattern3.matcher(html)
        var image3Count = 0
        while (matcher3.find()) {
            image3Count++
        }

        // 如果图片总数加上图片类型为2和3的个数总和大于30，显示提示
        val totalImageCount = image1Count + image2Count + image3Count
        // Exactly 30 is still allowed; 31 triggers the toast.
        if (totalImageCount > 30) {
            context?.let {
                Toast.makeText(it, R.string.toast_note_two_much, Toast.LENGTH_SHORT).show()
            }
            return true
        }
        return false
    }

    fun updateEditGroupVisibility(isEditing: Boolean) {
        if (isEditing && isEditMode) {
            note_group_edit.visibility = View.VISIBLE
            note_group_normal.visibility = View.GONE
            return
        }
        note_group_edit.visibility = View.GONE
        note_group_normal.visibility = View.VISIBLE
    }

    /**
     * The pending autosave is removed first, so it cannot run after the pause; saveNote itself
     * returns early while autoSaveEnabled is false.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(autoSaveRunnable)
        saveNote()
    }

    /**
     * The background is reapplied on every resume so a changed backgroundPath shows. The runnable
     * is removed before posting so resumes do not stack copies.
     */
    override fun onResume() {
        super.onResume()
        updateBackground()
        if (autoSaveEnabled){
            mainHandler.removeCallbacks(autoSaveRunnable)
            mainHandler.postDelayed(autoSaveRunnable, autoSaveDelay)
        }
        Log.i("test","resume category = " + paramNoteWithCategories +" \n currentNoteCategories = " +currentCategories)
    }

    /**
     * Wires every listener once the binding exists. It must follow bindViews, because all the
     * lateinit view fields are read here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingRoot: View = binding!!.root

        val window = requireActivity().window
        // An insets controller is picked by API level: 30 and up, 26 to 29, and below 26.
        val sdkInt = Build.VERSION.SDK_INT
        val insetsController: com.bumptech.glide.c_2 = if (sdkInt >= 30) {
            InsetsControllerApi30(window)
        } else if (sdkInt >= 26) {
            InsetsControllerApi26(window)
        } else {
            InsetsControllerApi23(window)
        }

        insetsController.N(true)
        insetsController.O(true)

        // 按钮栏根据窗口 insets 调整
        val viewBinding = binding!!
        // ObjectRef boxes carry the inner and menu layouts into AppBarInsetsListener, which
        // receives the root's window insets.
        val innerLayout = Ref.ObjectRef<RelativeLayout>()
        innerLayout.element = viewBinding.innerLayout
        val menuLayout = Ref.ObjectRef<LinearLayout>()
        menuLayout.element = viewBinding.menuLayout
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.root,
            AppBarInsetsListener(menuLayout, innerLayout, this)
        )

        // 初始化 UI 和监听
        FlowUtils.bindClick(note_save, NoteMenuAction(4, this))
        note_content_et.onFocusChangeListener = EditorFocusListener(0, this)

        note_content_et.setOnEditorActionListener(NoteEditorActionListener(this))
        note_content_et.setOnKeyListener(NoteKeyListener(this)) // 键盘事件处理

        // Three separate NewNoteFragmentHolder instances take the cursor-line, image long-click
        // and image click events.
        note_content_et.setOnCursorLineChangeListener(NewNoteFragmentHolder(this))
        note_content_et.setOnNoteImageSpanLongClickListener(NewNoteFragmentHolder(this))
        note_content_et.setOnNoteImageSpanClickListener(NewNoteFragmentHolder(this))

        // The watcher is built, then added as a text listener, then given this fragment.
        // getUndoRedoWatcher only works after this line.
        undoRedoTextWatcher = UndoRedoTextWatcher(note_content_et)
        note_content_et.addTextChangedListener(getUndoRedoWatcher())
        note_undo.setOnClickListener(NoteToolbarClickListener(0, this))
        note_redo.setOnClickListener(NoteToolbarClickListener(1, this))
        getUndoRedoWatcher().fragment = this

        // 设置文字变化监听器
        note_content_et.addTextChangedListener(NoteTextWatcher(0, this))

        mark_menu.setOnClickListener(NoteToolClickListener(0, this))
        bullet_menu_iv.setOnClickListener(NoteToolClickListener(1, this))
        photo_menu.setOnClickListener(NoteToolClickListener(2, this))
        video_menu.setOnClickListener(NoteToolClickListener(3, this))
        record_menu.setOnClickListener(NoteToolClickListener(4, this))
        root.setOnSizeChangedListener(NewNoteFragmentHolder(this))

        note_skin.setOnClickListener(NoteToolbarClickListener(2, this))
        // The ScreenshotLoaderFactory is boxed and passed with mode 1 to the share click listener.
        val observer = Ref.ObjectRef<ScreenshotLoaderFactory>()
        observer.element = ScreenshotLoaderFactory(this)
        note_share.setOnClickListener(ShareOnClickListener(this, 1, observer))
        note_reminder_tv.setOnClickListener(NoteToolbarClickListener(3, this))

        // Popup built on menu_ly's context and filled from popup_menu_layout, whose RecyclerView
        // shows the popup's itemAdapter with dividers in divider_color.
        val categoryView = menu_ly.context
        val popupMenu = NoteMenuPopup(this, categoryView)
        this.menu = popupMenu
        val context = popupMenu.context

        val view1 = LayoutInflater.from(context).inflate(R.layout.popup_menu_layout, null)
        popupMenu.rootView = view1

        val configRecycler = view1.findViewById<RecyclerView>(R.id.rv_menu_config)
        // Focusable together with outside-touchable lets a tap outside close the popup.
        popupMenu.isFocusable = true
        popupMenu.isOutsideTouchable = true
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

        val dividerColor: Int = this.resources.getColor(R.color.divider_color, null)
        configRecycler.addItemDecoration(DividerDecoration(context, dividerColor))

        val adapter = popupMenu.itemAdapter
        configRecycler.adapter = adapter
        configRecycler.layoutManager = layoutManager

        popupMenu.contentView = popupMenu.rootView
        // ColorDrawable(0) gives a transparent background, so the layout's own drawing shows.
        popupMenu.setBackgroundDrawable(ColorDrawable(0))
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values of ViewGroup.LayoutParams: full
        // width and content height.
        popupMenu.width = -1
        popupMenu.height = -2
        popupMenu.animationStyle = 2131952742

        // MenuEntry rows are drawn by RowBinder, and their clicks go to MenuItemClickHandler(0,
        // this).
        adapter.registerBinder(
            MenuEntry::class.java,
            RowBinder(1, MenuItemClickHandler(0, this)))

        // Starts the delayed category load, which needs noteViewModel from initViewModel.
        initData()

        delayHandler.postDelayed(hideRunnable, 1000L)
        Log.i("uuu",""+AppDirectories.getDirectory(5))
    }

    /**
     * Both models come from ViewModelProvider(requireActivity()), so they are shared with other
     * fragments of the same activity. Each LiveData is observed through a NoteFragmentObserver
     * that carries a handler name and an index from 0 to 3.
     */
    override fun initViewModel() {
        val noteFactory = getViewModelFactory()
        requireActivity()
        val noteModel = ViewModelProvider(requireActivity(), noteFactory).get(MemoViewModel::class.java)
        FragmentUtils.observe(
            this, noteModel.allCategoriesLiveData,
            NoteFragmentObserver(
                1, this, NewNoteFragment::class.java, "handlerAllCategories",
                "handlerAllCategories(Ljava/util/List;)V", 0
            )
        )
        noteViewModel = noteModel

        val newNoteFactory = getViewModelFactory()
        requireActivity()
        val newNoteModel = ViewModelProvider(requireActivity(), newNoteFactory).get(NoteViewModel::class.java)
        FragmentUtils.observe(
            this, newNoteModel.refreshStatus,
            NoteFragmentObserver(
                1, this, NewNoteFragment::class.java, "handleRefreshStatusChange",
                "handleRefreshStatusChange(Lcn/syvavel/memo/featureui/RefreshStatus;)V", 1
            )
        )
        FragmentUtils.observe(
            this, newNoteModel.noteWithCategories,
            NoteFragmentObserver(
                1, this, NewNoteFragment::class.java, "handleNoteWithCategoriesChange",
                "handleNoteWithCategoriesChange(Lcn/syvavel/memo/database/bean/NoteWithCategories;)V", 2
            )
        )
        FragmentUtils.observe(
            this, newNoteModel.spannableString,
            NoteFragmentObserver(
                1, this, NewNoteFragment::class.java, "hanleSpannableStringChange",
                "hanleSpannableStringChange(Landroid/text/SpannableString;)V", 3
            )
        )
        viewNewNoteModel = newNoteModel
    }

    /**
     * Asks categoryLoader for categories 500 ms from now, with the result going to
     * CategoriesLoadedCallback.
     */
    override fun initData() {
        val noteModel = noteViewModel
        Log.i("test", "getAllcategories ")
        noteModel.categoryLoader.loadDelayed(LoadArgs(), 500L, CategoriesLoadedCallback(noteModel, 0))
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. id always holds the
     * id being looked up, so the first missing view ends the block, and the exception names that
     * view's resource. The ScrollView is checked for presence but not kept. The root is passed
     * twice, once as the root and once as the layout itself.
     */
    override fun inflateBinding(inflater: LayoutInflater): NewNoteBinding {
        val view = inflater.inflate(2131492952, null, false)
        var id = 2131296387
        run bind@{
            val bulletMenu = FragmentUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131296612
            val markMenu = FragmentUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131296639
            val menuLayout = FragmentUtils.findChildViewById(view, id) as LinearLayout? ?: return@bind
            id = 2131296714
            val categories = FragmentUtils.findChildViewById(view, id) as AppCompatTextView? ?: return@bind
            id = 2131296717
            val noteContent = FragmentUtils.findChildViewById(view, id) as NoteContentEditTextView? ?: return@bind
            id = 2131296719
            val groupEdit = FragmentUtils.findChildViewById(view, id) as LinearLayout? ?: return@bind
            id = 2131296720
            val groupNormal = FragmentUtils.findChildViewById(view, id) as LinearLayout? ?: return@bind
            id = 2131296721
            val lock = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296723
            val pinTop = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296724
            val redo = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296725
            val reminder = FragmentUtils.findChildViewById(view, id) as AppCompatTextView? ?: return@bind
            id = 2131296726
            val save = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296727
            val share = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296735
            val skin = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296738
            val undo = FragmentUtils.findChildViewById(view, id) as AppCompatImageView? ?: return@bind
            id = 2131296780
            val photo = FragmentUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131296799
            val record = FragmentUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            val rootLayout = view as NewNoteRelativeLayout
            id = 2131296835
            if ((FragmentUtils.findChildViewById(view, id) as ScrollView?) == null) {
                return@bind
            }
            id = 2131296973
            val innerLayout = FragmentUtils.findChildViewById(view, id) as RelativeLayout? ?: return@bind
            id = 2131297073
            val video = FragmentUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            return NewNoteBinding(
                rootLayout, bulletMenu, markMenu, menuLayout,
                categories, noteContent, groupEdit, groupNormal, lock,
                pinTop, redo, reminder, save, share,
                skin, undo, photo, record, rootLayout,
                innerLayout, video
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Copies the binding's views into the lateinit fields, then sets up the initial state. It must
     * run before onViewCreated and every method that reads these fields.
     */
    override fun bindViews() {
        val viewBinding = binding!!
        val rootLayout: NewNoteRelativeLayout = viewBinding.root
        root = rootLayout
        note_content_et = viewBinding.noteContent
        val contentEditText = note_content_et
        note_pintop = viewBinding.pinTop
        note_lock = viewBinding.lock
        note_categories = viewBinding.categories
        menu_ly = viewBinding.menuLayout
        note_reminder_tv = viewBinding.reminder
        note_save = viewBinding.save
        note_redo = viewBinding.redo
        note_undo = viewBinding.undo
        bullet_menu_iv = viewBinding.bulletMenu
        photo_menu = viewBinding.photo
        video_menu = viewBinding.video
        record_menu = viewBinding.record
        note_share = viewBinding.share
        mark_menu = viewBinding.markMenu

        note_group_edit = viewBinding.groupEdit
        note_group_normal = viewBinding.groupNormal
        note_skin = viewBinding.skin

        contentEditText.viewTreeObserver.addOnGlobalLayoutListener(LayoutLogger())

        // 根据当前笔记状态更新 UI
        val saveBean = currentNote
        // menu_ly shows when there is no stored note or its content is null, as for a new note
        // whose currentNote was cleared in onCreate.
        if (saveBean?.content == null) {
            menu_ly.visibility = View.VISIBLE // 内容为空，显示编辑模式
        } else {
            menu_ly.visibility = View.GONE
        }

        // 设置分类文本点击事件
        FlowUtils.bindClick(note_categories, NoteMenuAction(2, this))

        // 设置置顶和锁定按钮点击事件
        FlowUtils.bindClick(note_pintop, NoteMenuAction(3, this))
        // The lock button is bound to an action that does nothing.
        FlowUtils.bindClick(note_lock, EmptyUnitAction.INSTANCE)

        // 保存底部内边距，用于键盘交互
        paddingBottom = note_content_et.paddingBottom

        // 更新提醒文本和置顶图标
        updateReminder(paramNoteWithCategories.note.warnTime, false)
        updatePinTopIcon()

        // 加载并设置笔记内容
        val context: Context = requireContext()
        val bean: Note? = this.currentNote
        val contentView: String? = if (bean == null) {
            ""
        } else if (bean.isPreset != 0) {
            try {
                AppUtils.getStringByName(context, bean.content)
            } catch (e: Exception) {
                bean.content
            }
        } else {
            bean.content
        }

        // 更新分类文本
        updateCategoriesText()

        // 检查是否有内容，并相应地更新UI
        val delay = autoSaveDelay
        val runnable = autoSaveRunnable
        val handler = mainHandler
        // Non-empty content with a uuid is loaded asynchronously: share is disabled, refreshStatus
        // becomes Refreshing, and noteLoader gets the width and paddings so the rendering fits the
        // editor. Empty content only turns on autosave and posts the first run.
        if (contentView != null && contentView.length != 0) {
            val note = currentNote
            if (note != null && note.uuid != null) {
                if (contentView.length == 0) {
                    note_content_et.setText("")
                }
                val context1 = requireContext()
                val width = getEditTextWidth()
                val leftPadding = getTextPaddingLeft()
                val topPadding = getTextPaddingTop()
                val arg = TextLayoutParams()
                arg.context = context1
                arg.content = contentView
                arg.width = width
                arg.leftPading = leftPadding
                arg.topPading = topPadding
                Log.i(TAG, "updateViewContent")
                val shareView = note_share
                shareView.isClickable = false
                shareView.isEnabled = false
                val model = viewNewNoteModel
                val context2 = requireContext()
                val uuid = currentNote!!.uuid
                model.refreshStatus.value = RefreshStatus.Refreshing
                FlowUtils.collect(model.noteLoader, uuid, ActionLambda(model, arg, context2, 0))
            }
        } else {
            autoSaveEnabled = true
            handler.postDelayed(runnable, delay)
        }

        // 更新撤销和重做按钮的状态
        updateUndoRedoState(0)
        Log.i("new", "isNewNote = $isNewNote")
        // A new note is editable at once, with the cursor in the content field and the keyboard
        // requested with SHOW_IMPLICIT.
        if (isNewNote) {
            autoSaveEnabled = true
            handler.postDelayed(runnable, delay)
            note_content_et.requestFocus()
            // 显示键盘
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(note_content_et, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Each display name is added with a leading space, so ["Work", "Home"] gives " Work Home". A
     * null or empty list falls back to default_note_categories.
     */
    fun updateCategoriesText() {
        val categories = paramNoteWithCategories.categories
        var categoriesText: String
        if (categories != null) {
            categoriesText = ""
            for (category in categories) {
                val name = NoteDataUtils.getCategoryDisplayName(requireContext(), category)
                categoriesText = categoriesText + " " + name
            }
        } else {
            categoriesText = ""
        }

        if ("" == categoriesText) {
            categoriesText = resources.getString(R.string.default_note_categories)
        }
        note_categories.text = categoriesText
    }

    /**
     * Any positive pinTopTime means pinned and gets the highlighted icon.
     */
    fun updatePinTopIcon() {
        if (paramNoteWithCategories.note.pinTopTime > 0L) {
            note_pintop.setImageResource(R.drawable.note_ic_pintop_highlight)
            return
        }
        note_pintop.setImageResource(R.drawable.note_ic_pintop)
    }

    /**
     * The icon depends only on time > 0. With isDataChange true, the time is written into the note
     * and changeCount grows. With false, the note is left alone and dataChanged is cleared.
     */
    fun updateReminder(time: Long, isDataChange: Boolean) {
        if (isDataChange) {
            paramNoteWithCategories.note.warnTime = time
        }

        val noProcess = resources.getDrawable(R.drawable.note_ic_findtime, null)
        val decorateBitmap = resources.getDrawable(R.drawable.note_ic_findtime_modify, null)

        if (time > 0L) {
            note_reminder_tv.setCompoundDrawablesWithIntrinsicBounds(decorateBitmap, null, null, null)
        } else {
            note_reminder_tv.setCompoundDrawablesWithIntrinsicBounds(noProcess, null, null, null)
        }

        setDataChanged(isDataChange)
    }

    /**
     * backgroundPath is looked up as a drawable name in the app package. getIdentifier returns 0
     * when the name is unknown, which leaves a white root. The popup color comes from
     * note_skin_color at the skin's index in note_skin_enums, and index 0 or an unknown name keeps
     * white; a skin at index 2 uses color 2.
     */
    fun updateBackground() {
        val skinName = paramNoteWithCategories.note.backgroundPath
        val context = requireContext()
        var resourceId =
            context.resources.getIdentifier(skinName, "drawable", context.applicationContext.packageName)
        if (resourceId <= 0) {
            resourceId = -1
        }

        val backgroundDefaultColor: Int = requireContext().getColor(R.color.white_color)
        if (resourceId == -1) {
            root.setBackgroundColor(backgroundDefaultColor)
        } else {
            root.setBackgroundResource(resourceId)
        }

        var backgroundColor: Int = requireContext().getColor(R.color.white_color)

        val defaultSkins: Array<String> = resources.getStringArray(R.array.note_skin_enums)
        val i = defaultSkins.asList().indexOf(skinName)

        val defaultSkinsColor: IntArray = resources.getIntArray(R.array.note_skin_color)
        if (i > 0) {
            backgroundColor = defaultSkinsColor[i]
        }

        menu.rootView.setBackgroundColor(backgroundColor)
    }

    /**
     * The bullet icon shows the next mode, from bulletIcons, unless isReadOnly. The mark button is
     * clickable only while listMode is 0.
     */
    fun updateMenuIcons() {
        if (isReadOnly) {
            bullet_menu_iv.setImageResource(2131231069)
            bullet_menu_iv.isClickable = false
        } else {
            val i = (listMode + 1) % 3
            bullet_menu_iv.setImageResource(bulletIcons[i])
            bullet_menu_iv.isClickable = true
        }
        if (listMode == 0) {
            if (isReadOnly) {
                mark_menu.setImageResource(2131231081)
            } else {
                mark_menu.setImageResource(2131231085)
            }
            mark_menu.isClickable = true
            return
        }
        mark_menu.setImageResource(2131231086)
        mark_menu.isClickable = false
    }

    /**
     * state packs two flags: bit 0 enables undo and bit 1 enables redo. Any value outside 0 to 3
     * leaves both buttons as they were.
     */
    fun updateUndoRedoState(state: Int) {
        Log.i("UndoRedoTextWatcher", "state = $state")
        when (state) {
            0 -> { // 既不能撤销也不能重做
                Log.i("UndoRedoTextWatcher", "000000000000 ")
                note_undo.isEnabled = false
                note_redo.isEnabled = false
            }

            1 -> { // 可以撤销但不能重做
                Log.i("UndoRedoTextWatcher", "111111111111 ")
                note_undo.isEnabled = true
                note_redo.isEnabled = false
            }

            2 -> { // 可以重做但不能撤销
                Log.i("UndoRedoTextWatcher", "22222222222 ")
                note_undo.isEnabled = false
                note_redo.isEnabled = true
            }

            3 -> { // 既可以撤销也可以重做
                Log.i("UndoRedoTextWatcher", "33333 ")
                note_undo.isEnabled = true
                note_redo.isEnabled = true
            }
        }
    }

    /**
     * The shared models outlive this fragment, so their last noteWithCategories and
     * spannableString are cleared; otherwise LiveData would deliver them to the next observer.
     * Playback is stopped and both delayed runnables are removed before super.onDestroy.
     */
    override fun onDestroy() {
        val model = viewNewNoteModel
        model.noteWithCategories.value = null
        model.spannableString.value = null
        mainHandler.removeCallbacks(autoSaveRunnable)
        val loader = imageLoader
        if (loader != null) {
            (loader.target as RecordPlayer).stopPlayback()
        }

        if (activeImageSpan != null) {
            activeImageSpan = null
        }
        delayHandler.removeCallbacks(hideRunnable)
        super.onDestroy()
    }

    /**
     * Reads "params_item". Without it, a fresh note with background "note_paper_01" is created and
     * isNewNote is set. A note without a uuid leaves currentNote null. All launchers and the
     * executor are set up here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            val item = args.getParcelable<NoteWithCategories>("params_item")
            if (item == null) {
                isNewNote = true
                paramNoteWithCategories = NoteWithCategories.toInitialData()
                paramNoteWithCategories.note.backgroundPath = "note_paper_01"
            } else {
                paramNoteWithCategories = item
            }
        }
        val note = paramNoteWithCategories.note
        currentNote = note
        if (note != null) {
            val uuid = note.uuid
            if (uuid == null || uuid.length == 0) {
                currentNote = null
            }
        }
        currentCategories = paramNoteWithCategories.categories
        val noteWithCategories = paramNoteWithCategories
        paramNoteWithCategories = noteWithCategories
        Log.i(TAG, "paramNoteWithCategories = " + noteWithCategories)

        cameraLauncher = registerForResult(NoteResultCallback(3, this), IntentContract(3))
        videoLauncher = registerForResult(NoteResultCallback(4, this), IntentContract(4))
        permissionLauncher = registerForResult(NoteResultCallback(5, this), IntentContract(0))
        photoLauncher = registerForResult(NoteResultCallback(0, this), IntentContract(3))
        fileLauncher = registerForResult(NoteResultCallback(1, this), IntentContract(3))
        audioLauncher = registerForResult(NoteResultCallback(2, this), IntentContract(3))
        // The context is boxed for AppSettingsAction, which recordLauncher's permission callback
        // receives together with NoteMenuAction(1, this).
        val contextRef = Ref.ObjectRef<Context>()
        contextRef.element = requireContext()
        val recordAction = NoteMenuAction(1, this)
        val settingsAction = AppSettingsAction(contextRef, 2)
        recordLauncher = registerForResult(
            RecordPermissionCallback(recordAction, this, settingsAction, 4),
            IntentContract(2)
        )
        val service = Executors.newSingleThreadExecutor()
        executor = service
    }

    fun updateCategoryList() {
        val categories = ArrayList<Any>()

        // Each category is marked checked when its uuid matches one in currentCategories. A
        // AddCategoryWithState item is always appended last, even with no categories.
        this.allCategories.let { allCategories ->
            allCategories?.forEach { category ->
                val categoryWithState = CategoryWithState(category, false)
                val categoryId = category.uuid

                this.currentCategories?.forEach { checkedCategory ->
                    if (checkedCategory.uuid.equals(categoryId)) {
                        categoryWithState.checked = true
                    }
                }

                categories.add(categoryWithState)
            }
        }

        categories.add(AddCategoryWithState(null, false))
        categoryAdapter.setCollection(categories)
    }

    /**
     * Before the first layout, measuredWidth is 0, so the root is measured against the screen
     * width first. The result is the width minus left and right padding and 6 px more: 1080 wide
     * with 40 px on each side gives 1080 - 40 - 40 - 6 = 994.
     */
    fun getEditTextWidth(): Int {
        var width = note_content_et.measuredWidth
        if (width == 0) {
            measureRoot()
            width = note_content_et.measuredWidth
        }
        // 计算实际可用宽度（减去左右padding）
        var actualWidth = width - note_content_et.paddingLeft
        Log.i("BitmapUtil", "fuck getWidth = " + (actualWidth - note_content_et.paddingRight - 6 ))
        actualWidth -= note_content_et.paddingRight + 6
        return actualWidth
    }

    /**
     * Compound padding includes room taken by compound drawables, not only the plain padding.
     */
    fun getTextPaddingLeft(): Int {
        return note_content_et.compoundPaddingLeft
    }

    fun getTextPaddingTop(): Int {
        return note_content_et.compoundPaddingTop
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(note_content_et.windowToken, 0)
    }

    fun getUndoRedoWatcher(): UndoRedoTextWatcher {
        return undoRedoTextWatcher
    }

    /**
     * Builds a tag for type and text, places it on its own line (type 4 list markers follow their
     * own rules), merges a type 1 picture into an adjacent picture tag when possible, and inserts
     * the rendered result into the editable. Nothing is inserted when the result would reach
     * maxContentLength, and any exception is logged and the insertion dropped.
     */
    fun insertImageTag(type: Int, text: String, isClick: Boolean) {
        val originHtml = note_content_et.text.toString()
        val tag = TAG
        try {
            var html: String = if (type != 3 && type != 4) {
                "[image::::" + type + "file://" + text + "::::]"
            } else {
                "[image::::" + type + text + "::::]"
            }
            Log.i(tag, "html = " + html)
            var index = note_content_et.selectionStart
            // selectionStart is -1 without a selection; insertion then happens at the start.
            if (index < 0) {
                index = 0
            }

            // A type 4 marker from Enter (isClick) gets a leading newline. Other tags get a
            // newline before them when the text before the cursor does not end in one, and after
            // them when the text that follows does not start with one: "abc|def" at index 3
            // becomes "abc\n<tag>\ndef".
            if (type == 4) {
                if (isClick) {
                    html = "\n" + html
                }
            } else if (originHtml.length != 0) {
                if (index == 0) {
                    if (!originHtml.startsWith("\n")) {
                        html = html + "\n"
                    }
                } else {
                    val headText = originHtml.substring(0, index)
                    if (!headText.endsWith("\n")) {
                        html = "\n" + html
                    }
                    val tail = originHtml.substring(index, originHtml.length)
                    if (!TextUtils.isEmpty(tail) && !tail.startsWith("\n")) {
                        html = html + "\n"
                    }
                }
            }

            val editable = note_content_et.editableText
            if (originHtml.length != 0) {
                // 光标所在行以列表标签开头时，移除该行的颜色 span
                var start: Int
                if (originHtml.length == 0) {
                    start = 0
                } else {
                    // Finds the cursor's line [start, end). When the character at index is itself
                    // "\n", the search restarts at index - 1. For "ab\ncd" with index 4, the last
                    // "\n" is at 2, so start is 3; there is no later "\n", so end is 5 and the
                    // line is "cd".
                    start = originHtml.lastIndexOf("\n", index)
                    if (start >= 0) {
                        if (start == index) {
                            start = originHtml.lastIndexOf("\n", index - 1)
                            if (start < 0) {
                                start = 0
                            } else {
                                start += 1
                            }
                        } else {
                            start += 1
                        }
                    } else {
                        start = 0
                    }
                }
                var end: Int
                if (!TextUtils.isEmpty(originHtml)) {
                    end = originHtml.indexOf("\n", index)
                    if (end < 0) {
                        end = originHtml.length
                    }
                } else {
                    end = 0
                }

                val line: String? =
                    if (start >= 0 && end >= 0 && end >= start) originHtml.substring(
                        start,
                        end
                    ) else null
                // "[image::::" + 44 + "::::]" is the 17-character marker "[image::::44::::]". When
                // the line opens with it, the first ForegroundColorSpan after the marker, from
                // start + 17 to end, is removed.
                if (!line.isNullOrEmpty() && line.startsWith(
                        "[image::::" + 44 + "::::]"
                    )
                ) {
                    val spans = editable.getSpans(
                        start + 17, end,
                        ForegroundColorSpan::class.java
                    )
                    if (spans != null && spans.isNotEmpty()) {
                        editable.removeSpan(spans[0])
                    }
                }
            }

            var insertIndex: Int
            var moveCursor: Boolean
            // A type 4 marker from the toolbar goes to the start of the cursor's line. If that
            // line holds a tag, the marker goes after the line's newline with a newline added, and
            // the cursor moves past it. On the last line, the marker is put after a leading
            // newline instead.
            if (type == 4 && !isClick) {
                var lineStart: Int
                if (originHtml.length != 0) {
                    lineStart = originHtml.lastIndexOf("\n", index)
                    if (lineStart >= 0) {
                        if (lineStart == index) {
                            lineStart = originHtml.lastIndexOf("\n", index - 1)
                            if (lineStart < 0) {
                                lineStart = 0
                            } else {
                                lineStart += 1
                            }
                        } else {
                            lineStart += 1
                        }
                    } else {
                        lineStart = 0
                    }
                } else {
                    lineStart = 0
                }
                if (!TextUtils.isEmpty(originHtml)) {
                    insertIndex = originHtml.indexOf("\n", index)
                    if (insertIndex < 0) {
                        insertIndex = originHtml.length
                    }
                } else {
                    insertIndex = 0
                }

                if (insertIndex > lineStart) {
                    val lineText = originHtml.substring(lineStart, insertIndex)
                    if (lineText.indexOf("[image::::") != -1) {
                        if (insertIndex < originHtml.length) {
                            if (originHtml[insertIndex] == '\n') {
                                insertIndex++
                                html = html + "\n"
                                moveCursor = true
                            } else {
                                html = "\n" + html + "\n"
                                moveCursor = false
                            }
                        } else {
                            html = "\n" + html
                            moveCursor = false
                        }
                    } else {
                        insertIndex = lineStart
                        moveCursor = false
                    }
                } else {
                    insertIndex = lineStart
                    moveCursor = false
                }
            } else {
                // Every other insertion goes to the cursor position.
                insertIndex = index
                moveCursor = false
            }

            // The tag a merge took out of the text, put back if the merged tag cannot go in.
            var removedTag: String? = null
            // 光标紧邻已有图片标签时，合并为多图标签
            if (1 == type && originHtml.length > 0) {
                var endTag: Int
                var startTag: Int
                var imageEdit: ImageTagEdit?
                if (index != 0) {
                    if (index == originHtml.length) {
                        endTag = originHtml.lastIndexOf("::::]")
                        if (endTag != -1) {
                            val tailText = originHtml.substring(endTag + 5)
                            if (isBlank(tailText)) {
                                startTag = originHtml.lastIndexOf("[image::::")
                                imageEdit = null
                            } else {
                                imageEdit = null
                                endTag = -1
                                startTag = -1
                            }
                        } else {
                            imageEdit = null
                            startTag = -1
                        }
                    } else {
                        // A tag that ends before the cursor, with only spaces between, is merged
                        // at once. If that merge is refused, a tag that starts after the cursor
                        // with only spaces before it is tried next.
                        endTag = originHtml.lastIndexOf("::::]", index)
                        if (endTag != -1) {
                            val betweenText = originHtml.substring(endTag + 5, index)
                            if (isBlank(betweenText)) {
                                startTag = originHtml.lastIndexOf("[image::::", index)
                                imageEdit = buildImageEdit(originHtml, text, editable, startTag, endTag)
                                if (imageEdit == null) {
                                    startTag = originHtml.indexOf("[image::::", index)
                                    if (startTag >= index) {
                                        val followText = originHtml.substring(index, startTag)
                                        if (isBlank(followText)) {
                                            endTag = originHtml.indexOf("::::]", index)
                                        } else {
                                            startTag = -1
                                        }
                                    }
                                }
                            } else {
                                startTag = originHtml.indexOf("[image::::", index)
                                if (startTag < index) {
                                    imageEdit = null
                                    endTag = -1
                                } else {
                                    val followText = originHtml.substring(index, startTag)
                                    if (isBlank(followText)) {
                                        endTag = originHtml.indexOf("::::]", index)
                                        imageEdit = null
                                    } else {
                                        imageEdit = null
                                        endTag = -1
                                        startTag = -1
                                    }
                                }
                            }
                        } else {
                            startTag = originHtml.indexOf("[image::::", index)
                            if (startTag < index) {
                                imageEdit = null
                            } else {
                                val followText = originHtml.substring(index, startTag)
                                if (isBlank(followText)) {
                                    endTag = originHtml.indexOf("::::]", index)
                                    imageEdit = null
                                } else {
                                    imageEdit = null
                                    startTag = -1
                                }
                            }
                        }
                    }
                } else {
                    // Cursor at 0: only a first tag preceded by nothing but spaces is considered.
                    startTag = originHtml.indexOf("[image::::")
                    if (startTag < index) {
                        imageEdit = null
                        endTag = -1
                    } else {
                        val headText = originHtml.substring(index, startTag)
                        if (!isBlank(headText)) {
                            imageEdit = null
                            endTag = -1
                            startTag = -1
                        } else {
                            endTag = originHtml.indexOf("::::]")
                            imageEdit = null
                        }
                    }
                }

                // Only runs when no merge was made above. buildImageEdit treats -1 positions as
                // "no tag" and returns null.
                val image2 =
                    imageEdit ?: buildImageEdit(originHtml, text, editable, startTag, endTag)

                // On a merge, the old tag has already been deleted from the editable. The merged
                // tag goes where the old one started, and removedTag keeps the old text so it can
                // be restored.
                if (image2 != null) {
                    html = image2.tag as String
                    insertIndex = image2.position
                    removedTag = originHtml.substring(startTag, endTag + 5)
                }
            }

            Log.i(tag, "html last = " + html)
            // When the result would reach maxContentLength (30000) characters, nothing is inserted
            // (a tag taken out for a merge goes back in its place) and the method returns.
            if (editable.length + html.length < maxContentLength) {
                Log.i("test", " getWidth() = " +  getEditTextWidth())
                // render turns the tag text into spanned content sized to the editor's width and
                // paddings.
                val finalImtext = NoteContentRenderer.render(
                    requireContext(),
                    html,
                    getEditTextWidth(),
                    getTextPaddingLeft(),
                    getTextPaddingTop()
                )

                Log.i(tag, "ss = " + finalImtext)
                editable.insert(insertIndex, finalImtext)
                // Set only by the toolbar marker path; the cursor ends one position past the
                // insertion point.
                if (moveCursor) {
                    insertIndex++
                    note_content_et.setSelection(insertIndex)
                    return
                }
            } else if (removedTag != null) {
                editable.insert(insertIndex, NoteContentRenderer.render(
                    requireContext(), removedTag, getEditTextWidth(), getTextPaddingLeft(), getTextPaddingTop()
                ))
            }
            return
        } catch (e: Exception) {
            Log.e(tag, "Insert pic error", e)
            return
        }
    }

    /**
     * Only spaces are stripped, so null, "" and "   " count as blank, while " \n" or a tab does
     * not.
     */
    fun isBlank(text: String?): Boolean {
        var text = text
        if (!TextUtils.isEmpty(text)) {
            val escapePattern = Pattern.compile(" ")
            text = escapePattern.matcher(text).replaceAll("")
            return TextUtils.isEmpty(text)
        }
        return true
    }

    fun buildImageEdit(
        originHtml: String, text: String,
        editable: Editable, start: Int, end: Int
    ): ImageTagEdit? {
        var image: ImageTagEdit? = null
        // [image::::1uuid::::]
        val builder2: StringBuilder
        if (start != -1 && end != -1) {
            val typeDigit =
                originHtml.substring(10 + start, start + 11)
            // A non-digit here throws NumberFormatException, which insertImageTag catches.
            val oldTag = typeDigit.toInt()
            val tag = TAG
            if (oldTag == 1) {
                image = ImageTagEdit()
                val oldImagePath =
                    originHtml.substring(start + 11, end)
                builder2 = StringBuilder()
                builder2.append("[image::::")
                builder2.append("5")
                builder2.append(oldImagePath)
                builder2.append(";")
                builder2.append("file://")
                builder2.append(text)
                builder2.append("::::]")
                val result6 = builder2.toString()
                image.tag = result6
                editable.delete(start, end + 5)
                image.position = start
                Log.d(tag, "antino, oriImagePath: $oldImagePath")
            } else {
                if (oldTag == 5) {
                    var oldImagePath =
                        originHtml.substring(start + 11, end)
                    val mPath5: Array<String> = oldImagePath.split(";").toTypedArray()
                    // 多图标签最多合并 4 张
                    if (mPath5.size < 4) {
                        image = ImageTagEdit()
                        val builder1 = StringBuilder()
                        builder1.append(oldImagePath)
                        builder1.append(";")
                        builder1.append("file://")
                        builder1.append(text)
                        oldImagePath = builder1.toString()
                        builder2 = StringBuilder()
                        builder2.append("[image::::")
                        builder2.append("5")
                        builder2.append(oldImagePath)
                        builder2.append("::::]")
                        val result5 = builder2.toString()
                        image.tag = result5
                        editable.delete(start, 5 + end)
                        image.position = start
                    }
                    Log.d(tag, "antino, oriImagePath: $oldImagePath")
                    return image
                }
            }
        }
        return image
    }

    /**
     * Handles key-down events only (action 0 is ACTION_DOWN). A true return consumes the key;
     * false lets the editor apply its default handling.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        Log.i(
            TAG,
            "keyCode = " + keyCode + " , event action= " + event.getAction()
        )
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == 0) {
            Log.i("UndoRedoTextWatcher", "KEYCODE_ENTER&ACTION_DOWN")
            val mode = listMode
            // In list mode, Enter inserts a marker instead of a plain newline: payload "2" for
            // modeNumbered and "1" otherwise. With listMode 0 and isReadOnly, the payload is "3".
            // In every other case, Enter falls through to the default newline.
            if (mode != 0) {
                if (mode == modeNumbered) {
                    insertImageTag(4, "2", true)
                    return true
                }
                insertImageTag(4, "1", true)
                return true
            }
            if (isReadOnly) {
                insertImageTag(4, "3", true)
                return true
            }
        } else if (KeyEvent.KEYCODE_DEL == keyCode && event.getAction() == 0) {
            // 只有在删除完成之后才能执行其他删除操作
            if (!canDeleteKey) {
                return true
            }

            var curIndex = note_content_et.selectionStart
            val editable = note_content_et.text
            // All checks use the text before the cursor and apply only when it is at least 10
            // characters long, the length of "[image::::".
            if (editable != null && editable.length != 0) {
                var frontStr: String
                val originalTextArray = CharArray(curIndex)
                editable.getChars(0, curIndex, originalTextArray, 0)
                // 光标之前的文本
                frontStr = String(originalTextArray)
                // 边界检查
                if (frontStr.length >= 10) {
                    // originIndex 为标签开始位置
                    val originIndex = frontStr.lastIndexOf("[image::::")
                    Log.i("UndoRedoTextWatcher", "front_str =$frontStr")
                    // Text ending in "::::" after a tag start lacks the closing "]". The bracket
                    // is inserted back and the first InteractiveImageSpan is set over the repaired
                    // tag, with the undo watcher disabled so the repair is not recorded as an
                    // edit.
                    if (frontStr.endsWith("::::") && originIndex >= 0) {
                        // 标签缺少结尾的 "]"，补回后重新设置图片 span

                        Log.i("UndoRedoTextWatcher", "doKeyEvent restore ]")
                        val watcher = getUndoRedoWatcher()
                        Log.i("UndoRedoTextWatcher", "disable")
                        watcher.enabled = false  // 禁用监听

                        val lineEnd = frontStr.lastIndexOf("::::")
                        editable.insert(lineEnd + 4, "]")
                        val curIndex1 = note_content_et.selectionStart
                        val tempEditable = note_content_et.text
                        val originalText1 = CharArray(curIndex1)
                        if (tempEditable != null) {
                            tempEditable.getChars(0, curIndex1, originalText1, 0)
                        }
                        frontStr = String(originalText1)

                        // The tag runs from its "[" up to and including the inserted "]", at
                        // lineEnd + 4.
                        val imgTag: String =
                            frontStr.substring(originIndex, lineEnd + 4 + 1)
                        val spans =
                            tempEditable?.getSpans(originIndex, lineEnd, InteractiveImageSpan::class.java)
                        if (spans != null && spans.isNotEmpty()) {
                            val ssbTemp = SpannableString(imgTag)
                            ssbTemp.setSpan(
                                spans[0],
                                0,
                                imgTag.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tempEditable?.replace(originIndex, imgTag.length + originIndex, ssbTemp)
                        }

                        val watcher1 = getUndoRedoWatcher()
                        Log.i("UndoRedoTextWatcher", "enable")
                        watcher1.enabled = true
                    }
                    Log.i("test", "front_str = " + frontStr)
                    // A complete tag right before the cursor is removed as a whole. Its type digit
                    // sits 10 characters after "[image::::". The true flag makes showDeleteConfirm
                    // delete at once, and canDeleteKey stays false until that deletion ends.
                    if (frontStr.endsWith("::::]")) {
                        // 光标前是完整的标签，按类型确认删除
                        val start = frontStr.lastIndexOf("[image::::")

                        Log.i("test","start = " + start)

                        delType = frontStr.substring(start + 10, start + 11)
                        Log.i("xxxx","del_type = "+delType)
                        canDeleteKey = false
                        return showDeleteConfirm(
                            delType, note_content_et.getSelectionStart(), null,
                            -1, true
                        )
                    }
                    // 标签后的换行符之后还有内容时，只把光标前移一位
                    if (frontStr.endsWith("::::]\n") && curIndex < editable.length && editable[curIndex] != '\n') {
                        curIndex--
                        note_content_et.setSelection(curIndex)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Stores PendingMediaAction for request as the work to resume, then asks for
     * MANAGE_EXTERNAL_STORAGE with the permission_description text and NotePermissionCallback.
     */
    fun requestStoragePermission(request: Int) {
        pendingAction = PendingMediaAction(request, this)
        ArrayList<Any>()
        val description = Ref.ObjectRef<String>()
        val string = requireContext().resources.getString(R.string.permission_description)
        description.element = string

        val context: Context = requireContext()
        val permissionRequest = PermissionRequest(context)
        permissionRequest.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
        permissionRequest.message = DialogMessage(description.element)
        permissionRequest.request(NotePermissionCallback(this, description, 2))
    }

    /**
     * Type "4" markers are not removed here: canDeleteKey is restored and false is returned, so
     * the key gets default handling. _isPreview deletes at once. Otherwise a dialog titled by type
     * (1, 5 or 6 picture, 2 video, 3 audio, anything else empty) asks first, and its confirm
     * button goes to NoteSaveClickListener with the same arguments.
     */
    fun showDeleteConfirm(
        del_type1: String,
        selectionEnd: Int,
        nuuid: String?,
        posIdx: Int,
        _isPreview: Boolean
    ): Boolean {
        if (del_type1 == 4.toString()) {
            canDeleteKey = true
            return false
        }

        if (_isPreview) {
            resetTextCallbacks()
            deleteImageTag(del_type1, selectionEnd, nuuid, posIdx)
            return true
        }

        val titleRes: String
        val messageRes: String
        if (del_type1 == "1" || (del_type1 == "5") || (del_type1 == "6")) {
            titleRes = resources.getString(R.string.note_image_delete_title)
            messageRes = resources.getString(R.string.note_image_delete_message)
        } else if (del_type1 == 2.toString()) {
            titleRes = resources.getString(R.string.note_video_delete_title)
            messageRes = resources.getString(R.string.note_video_delete_message)
        } else if (del_type1 == 3.toString()) {
            titleRes = resources.getString(R.string.note_audio_delete_title)
            messageRes = resources.getString(R.string.note_audio_delete_message)
        } else {
            titleRes = ""
            messageRes = ""
        }

        val sureDelBean = MessageDialogBuilder(requireContext())
        sureDelBean.title = titleRes
        sureDelBean.message = messageRes

        // 设置对话框按钮和监听器
        sureDelBean.setPositiveButton(
            R.string.confirm,
            NoteSaveClickListener(
                this, del_type1, selectionEnd, nuuid,
                posIdx
            )
        )
        sureDelBean.setNegativeButton(R.string.cancel, DialogClickListener(1, this))

        sureDelBean.dismissListener = FragmentDismissListener(0, this)
        sureDelBean.create().show()
        return true
    }

    /**
     * Drops the editor's references to the last clicked and long-clicked spans before a tag is
     * removed.
     */
    fun resetTextCallbacks() {
        val editText = note_content_et
        editText.clickedImageSpan = null
        editText.longClickedImageSpan = null
    }

    /**
     * Uses the last tag start and the last "::::]" before selectionEnd. A type 5 tag with several
     * paths loses one path and is re-rendered in place; any other tag, or a type 5 tag with one
     * path, is removed entirely. canDeleteKey is set back at the end in every case.
     */
    fun deleteImageTag(
        delType: String, selectionEnd: Int,
        uuid: String?, posIdx: Int
    ) {
        val editable = note_content_et.editableText

        val originalTextArray = CharArray(selectionEnd)
        editable.getChars(0, selectionEnd, originalTextArray, 0)
        val originStr1 = String(originalTextArray)
        // originIndex 为标签开始位置
        val originIndex = originStr1.lastIndexOf("[image::::")
        val endIndex = originStr1.lastIndexOf("::::]")
        if (originIndex >= 0 && endIndex >= 0) {
            // [image::::61uuid::::]
            if (delType == "5") {
                val imagePath =
                    originStr1.substring(originIndex + 11, endIndex)
                val path = imagePath.split(";").toTypedArray()
                if (path.size > 1) {
                    val builder = StringBuilder()
                    if (uuid != null && uuid.length != 0) {
                        for (i in path.indices) {
                            if (posIdx >= 0 && posIdx < path.size) {
                                // 在图片索引 >= 0的情况下，根据索引值进行删除
                                if (i != posIdx) {
                                    if (builder.isNotEmpty()) {
                                        builder.append(";")
                                    }
                                    builder.append(path[i])
                                }
                            } else {
                                // 在图片索引 < 0的情况下 通过文件名字进行删除
                                if (!uuid.equals(path[i], ignoreCase = true)) {
                                    if (builder.isNotEmpty()) {
                                        builder.append(";")
                                    }
                                    builder.append(path[i])
                                }
                            }
                        }
                    } else {
                        // With no uuid, posIdx picks the path when in range, else the last one goes.
                        val dropIdx = if (posIdx >= 0 && posIdx < path.size) posIdx else path.size - 1
                        for (i in path.indices) {
                            if (i != dropIdx) {
                                if (builder.isNotEmpty()) {
                                    builder.append(";")
                                }
                                builder.append(path[i])
                            }
                        }
                    }

                    val tag = "[image::::5$builder::::]"

                    // The plain tag is written first and then replaced with its rendered form over
                    // the same range, so the text and its spans line up.
                    editable.delete(originIndex, endIndex + 5)
                    editable.insert(originIndex, tag)
                    val text = NoteContentRenderer.render(
                        requireContext(),
                        tag,
                        getEditTextWidth(),
                        getTextPaddingLeft(),
                        getTextPaddingTop()
                    )
                    editable.replace(originIndex, tag.length + originIndex, text)
                } else {
                    editable.delete(originIndex, endIndex + 5)
                }
            } else {
                editable.delete(originIndex, endIndex + 5)
                // 对应的 span 已不在文本中时，释放相关状态
                val span = activeImageSpan
                // getSpanStart returns -1 once a span has left the text. Playback is then stopped
                // and both references are dropped.
                if (span != null && editable.getSpanStart(span) < 0) {
                    val loader = imageLoader
                    if (loader != null) {
                        (loader.target as RecordPlayer).stopPlayback()
                    }
                    activeImageSpan = null
                    imageLoader = null
                }
            }
        }
        canDeleteKey = true
    }

    /**
     * Clears focus first. While the keyboard is in use, the runnable is stored in pendingAction
     * and the keyboard hidden instead of running it now.
     */
    fun runAfterClearFocus(runnable: Runnable) {
        note_content_et.clearFocus()
        // 检查键盘是否开启
        if (isEditingContent) {
            note_content_et.setIsHandleEvent(true)
            hideKeyboard()
            pendingAction = runnable
            return
        }
        runnable.run()
    }

    /**
     * Measures with the screen width as an upper bound and no height limit, so measuredWidth is
     * usable before the first layout.
     */
    fun measureRoot() {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            resources.displayMetrics.widthPixels,
            View.MeasureSpec.AT_MOST
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Writes only when autoSaveEnabled is set and either the text differs from the stored content
     * or dataChanged is set. Media counts follow the same rules as hasTooManyImages, and character
     * holds the text with every tag removed: "hi[image::::2v::::]there" gives "hithere".
     * changeCount is read before the asynchronous save so NoteSaveCallback gets the count this
     * save covers.
     */
    fun saveNote() {
        if (!autoSaveEnabled) {
            return
        }
        val html = note_content_et.text.toString()
        Log.i("savedata","dataChanged = "+dataChanged)
        val saveBean = paramNoteWithCategories.note
        // A preset note stores a resource name and shows its text, so an edit is a text other than
        // the shown one.
        val edited = html != NoteDataUtils.getNoteDisplayContent(requireContext(), saveBean)
        // For a preset note, content holds a resource name, so this test passes even without
        // edits; edited decides whether updateTime moves.
        if (!saveBean.content.equals(html) || dataChanged) {
            val savedChangeCount = changeCount

            // 提取图片标签中路径部分
            val mImagePattern1 = Pattern.compile("\\[image::::[156](.*?)::::\\]")
            val mImageMatch1 = mImagePattern1.matcher(html)
            var mImageCount = 0
            while (mImageMatch1.find()) {
                val mPath = mImageMatch1.group(1)!!.split(";").toTypedArray()
                mImageCount +=  mPath.size
            }

            // 提取视频标签中路径部分
            val mVideoPattern2 = Pattern.compile("\\[image::::2(.*?)::::\\]")
            val mVideoMatch2 = mVideoPattern2.matcher(html)
            var mVideoCount = 0
            while (mVideoMatch2.find()) {
                mVideoCount++
            }

            // 提取音频标签中路径部分
            val mAudioPattern3 = Pattern.compile("\\[image::::3(.*?)::::\\]")
            val mAudioMatch3 = mAudioPattern3.matcher(html)
            var mAudioCount = 0
            while (mAudioMatch3.find()) {
                mAudioCount++
            }

            // 去掉所有标签后的纯文本
            val imageReplaceRule = arrayOf(arrayOf("\\[image::::(.*?)::::\\]", ""))[0]
            val mImageText = Pattern.compile(imageReplaceRule[0]).matcher(html).replaceAll(imageReplaceRule[1])

            saveBean.content = html
            saveBean.character = mImageText
            saveBean.imageCount = mImageCount
            saveBean.videoCount = mVideoCount
            saveBean.soundCount = mAudioCount
            // updateTime moves with an edit of the text or with dataChanged.
            if (edited || dataChanged) {
                // 只有内容修改了更新 updateTime
                saveBean.updateTime = System.currentTimeMillis()
            }

            AppLog.debug("pintopTime = " + saveBean.pinTopTime)

            // isWarn follows the reminder time of the note being saved.
            if (saveBean.warnTime > 0L) {
                saveBean.isWarn = 1
            } else {
                saveBean.isWarn = 0
            }

            val model = noteViewModel
            val note = paramNoteWithCategories
            val resultCallback = NoteSaveCallback(this, savedChangeCount)
            FlowUtils.collect(model.saveNoteFlow, note, ResultLambda(resultCallback, model, 6))
        }
    }

    /**
     * true adds one to changeCount and sets dataChanged; false only clears dataChanged.
     */
    fun setDataChanged(changed: Boolean) {
        if (changed) {
            changeCount++
        }
        dataChanged = changed
    }
}
