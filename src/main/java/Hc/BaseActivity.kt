/*
 * Base Android activity that wraps its context with the locale, sets a theme, the subclass layout
 * and a toolbar, and ties a coroutine context to its lifetime. onCreate sets the open transition,
 * then the theme, then the content view, then the toolbar. onPostCreate then calls
 * observeViewModel, which watches finishRequested and finishes the activity on true. finish and
 * onDestroy are final: finish plays the close transition, and onDestroy hands coroutineContext to
 * z0_2.b. Permission results are narrowed to granted permissions for subclasses that claim the
 * request code.
 */
package Hc

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth.token.LinkSettings
import app.common.wrapWithLocale
import base.BaseActivityViewModel
import sf.K_2
import sf.z0_2
import xf.r_2

abstract class BaseActivity : i.h_2(), K_2 {

    @get:LayoutRes
    abstract val layoutId: Int

    @get:IdRes
    abstract val toolbarId: Int

    /**
     * Built once per instance from r_2.a combined with z0_2.a(). This same value is passed to
     * z0_2.b in onDestroy.
     */
    final override val coroutineContext: Od.h_2 = r_2.a + z0_2.a()

    /**
     * NONE does no locking, so this is read from one thread only. ViewModelProvider(this) returns
     * the same BaseActivityViewModel across configuration changes.
     */
    private val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BaseActivityViewModel::class.java]
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapWithLocale())
    }

    /**
     * super.finish runs before the transition override. API 34+ uses overrideActivityTransition
     * and older releases use the deprecated call, both with the same two resources as onCreate.
     */
    final override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 2130772028, 2130772029)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(2130772028, 2130772029)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 2130772028, 2130772029)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(2130772028, 2130772029)
        }

        // The theme is chosen from LinkSettings.alternativeTheme. It must be applied before
        // setContentView so the inflated layout uses it.
        val theme = if (LinkSettings.alternativeTheme) 2132083109 else 2132082988

        setTheme(theme)
        setContentView(layoutId)
        // Null when the layout has no view with toolbarId; the branch below then sets m.b to null
        // instead of building from a toolbar.
        val toolbar: Toolbar? = findViewById(toolbarId)

        // Installs the toolbar as the support action bar
        val delegate = G() as i.m_2
        val host = delegate.j_4
        // Only an Activity host goes through the swap; any other host leaves delegate state
        // untouched.
        if (host is Activity) {
            delegate.G()
            val actionBar = delegate.o
            // An existing o of type i.B_2 is refused with an exception before any delegate field
            // is changed.
            if (actionBar is i.B_2) {
                throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
            }
            // The old o is released through h and cleared before a new i.y_2 is built from the
            // toolbar, the host title and m.
            delegate.p_3 = null
            actionBar?.h()
            delegate.o = null
            if (toolbar != null) {
                val toolbarActionBar = i.y_2(toolbar, host.title, delegate.m)
                delegate.o = toolbarActionBar
                delegate.m.b = toolbarActionBar.c
                toolbar.setBackInvokedCallbackEnabled(true)
            } else {
                delegate.m.b = null
            }
            delegate.h()
        }

        // Because the view model outlives a recreated activity, a flag already true at creation
        // finishes the new instance at once.
        if (viewModelProvider.finishRequested.value == true) finish()
    }

    final override fun onDestroy() {
        super.onDestroy()
        z0_2.b(coroutineContext, null)
    }

    @CallSuper
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        observeViewModel()
    }

    @CallSuper
    open fun observeViewModel() {
        val finishRequested: LiveData<Boolean> = viewModelProvider.finishRequested
        // Type 0 finishes this activity only for a true value; null or false does nothing.
        val action = ResultDispatchAction(0, this)
        finishRequested.observe(this, Observer { action.invoke(it) })
    }

    /**
     * Return `true` to indicate that the Activity handles a permission request with a specific
     * request code.
     */
    open fun handlesPermissionRequest(requestCode: Int): Boolean = false

    open fun onPermissionsGranted(permissions: Array<String>) {}

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unclaimed request codes stop here. Permissions are kept by matching index in
        // grantResults, and the callback fires only if at least one was granted. For example, [A,
        // B] with [GRANTED, DENIED] yields [A].
        if (!handlesPermissionRequest(requestCode)) return
        permissions.filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_GRANTED }
            .takeIf { it.isNotEmpty() }
            ?.toTypedArray()
            ?.let { onPermissionsGranted(it) }
    }
}
