/*
 * Runs one of several unrelated actions chosen by an integer tag on a single payload, and returns
 * the action's result or Unit. Each branch casts the payload to the type it needs, so a tag paired
 * with the wrong payload fails with ClassCastException. Any tag outside 0 to 6, negative ones
 * included, falls to the database-helper branch.
 */
package app.tasks2

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.data.ValueSource
import app.image.GlideRequestManager
import app.image.RequestEntry
import app.memo.callbacks.HomeActionLambda
import app.prefs.PrefsWrapper
import app.tasks.RecordTimeUpdater
import app.ui.callbacks.ClassKey
import app.ui.callbacks.DatabaseOpenHelper
import app.util.FragmentNavigation
import cn.syvavel.memo.featureui.settings.SettingsFragment
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class SwitchTask(
    val tag: Int,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {
            // Posts the time update to the popup's main handler instead of running it on the
            // calling thread.
            0 -> { (payload as RecordPopupWindow).let { f -> f.mainHandler.post(RecordTimeUpdater(2, f)) }; Unit }
            1 -> {
                val r = (payload) as SettingsFragment
                MobclickAgent.onEvent(r.requireContext(), "setting_lock")
                r.run {
                    val ctx = requireContext()
                    // The Ref is filled before readAsync is called, so the callback can reach the
                    // wrapper through it.
                    val wrapperRef = Ref.ObjectRef<PrefsWrapper>()
                    val shared = ctx.getSharedPreferences("note_share_pref", 0)
                    val wrappered = PrefsWrapper(shared)
                    wrapperRef.element = wrappered
                    wrappered.readAsync("encrypt_pwd", "", HomeActionLambda(ctx, 15, wrapperRef))
                }
                Unit
            }
            2 -> { val r = (payload) as GlideRequestManager; RequestEntry(r.key, r.value) }
            3 -> {
                val r = (payload) as FeedbackFragment
                // reading the lateinit navigator fails fast when it was never injected
                r.navigator
                FragmentNavigation.close(r)
                Unit
            }
            // Returns the payload as it is.
            4 -> payload
            5 -> (payload as ValueSource).obtain()
            6 -> {
                val r = (payload) as ViewModelStoreOwner
                val initializers = ArrayList<lifecycle.viewmodel.ViewModelInitializer>()
                initializers.add(lifecycle.viewmodel.ViewModelInitializer(SavedStateHandlesVM::class.java))
                val factory = lifecycle.viewmodel.InitializerViewModelFactory(*initializers.toTypedArray())
                // Because the key is fixed, every call with the same owner gets the single
                // SavedStateHandlesVM stored under that key, created once by the one initializer.
                ViewModelProvider(r, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java) as SavedStateHandlesVM
            }
            else -> {
                val r = (payload) as ClassKey
                val holder = com.google.android.material.datepicker.h_2(3, false)
                holder.b = null
                // Write-ahead logging follows the key's flag and is set before the helper is
                // returned.
                val helper: SQLiteOpenHelper = DatabaseOpenHelper(r.context, r.name, holder, r.callback)
                helper.setWriteAheadLoggingEnabled(r.writeAheadLoggingEnabled)
                helper
            }
        }
    }
}
