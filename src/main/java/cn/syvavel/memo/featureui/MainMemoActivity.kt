/*
 * Sets up the app's single activity. onCreate lets content draw behind the system bars and picks a
 * window controller for the running API level. It then attaches a keyboard layout listener to the
 * root content view and records the navigation and status bar heights in pixels. setupNavGraph
 * inflates the navigation graph into the nav_host fragment, and handleDeepLink reports the result
 * of navigateUp.
 */
package cn.syvavel.memo.featureui

import insets.WindowControllerApi26
import insets.WindowControllerApi30
import insets.WindowControllerBase
import databinding.ActivityMainBinding
import android.os.Build
import android.os.Bundle
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import cn.syvavel.memo.R
import app.ui.util.KeyboardLayoutListener
import app.ui.util.KeyboardLayoutState
import compat.BaseActivity
import app.launch.ActivityInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainMemoActivity:BaseActivity<ActivityMainBinding>() {
    init {
        // Registered in the initializer, so the injector is in place before onCreate runs.
        addInjector(ActivityInjector(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, the layout extends under the status and navigation bars, so bar heights
        // and keyboard changes have to be handled here.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pick the window controller implementation for the running API level
        val windowController = when {
            Build.VERSION.SDK_INT >= 30 -> WindowControllerApi30(window)
            Build.VERSION.SDK_INT >= 26 -> WindowControllerApi26(window)
            else -> WindowControllerBase(window)
        }
        with(windowController) {
            N(true)
            O(true)
        }
        KeyboardLayoutState().apply {
            // Takes the first child of the android.R.id.content frame, the root of the inflated
            // layout; the !! on the next line throws if there is no such child.
            contentView = (findViewById<FrameLayout>(android.R.id.content)).getChildAt(0)
            contentView!!.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardLayoutListener(
                    this,
                    this@MainMemoActivity
                )
            )

            contentLayoutParams =
                contentView?.layoutParams as FrameLayout.LayoutParams?
            navigationBarHeight = if (!ViewConfiguration.get(this@MainMemoActivity).hasPermanentMenuKey()) {
                val navigationBarHeightResourceId =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (navigationBarHeightResourceId > 0) {
                    resources.getDimensionPixelSize(navigationBarHeightResourceId)
                } else 0
            } else 0
            val statusBarHeightResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // A missing status_bar_height resource gives id 0, which falls back to a height of 0.
            statusBarHeight = if (statusBarHeightResourceId > 0) {
                resources.getDimensionPixelSize(statusBarHeightResourceId)
            } else 0
        }

    }

    override fun setupNavGraph(savedInstanceState: Bundle?, viewBinding: ActivityMainBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        // The graph is set with null start arguments.
        navController.setGraph(
            navController.navInflater.inflate(R.xml.nav_sample_activity), null
        )
    }

    override fun onNavigationReady() {}
    override fun handleDeepLink(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        // Returns false when there is no destination to go up to.
        return navController.navigateUp()
    }

    override fun inflateBinding() = ActivityMainBinding.inflate(layoutInflater)

}
