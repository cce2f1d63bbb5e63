package inapp.webview

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.inapp.manager.InAppManager
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper

/**
 * The messaging SDK's in-app view holder (R8 name): shows its message in an [InAppLayout] over the
 * root's activity and removes it again.
 */
abstract class LinearSystemRow<T : InAppType> {

    var currentView: View? = null
        private set

    protected var isInAppActive = false

    abstract val isShown: Boolean

    abstract fun getWrapper(): InAppTypeWrapper<T>

    abstract fun attachDismissListener()

    fun inAppLayout(): InAppLayout = currentView as InAppLayout

    open fun showInApp(currentRoot: InAppManager.Root) {
        val layout = InAppLayout(currentRoot.activity)
        currentRoot.activity.findViewById<ViewGroup>(android.R.id.content).addView(layout)
        currentView = layout
        isInAppActive = true
        attachDismissListener()
    }

    open fun detachView() {
        currentView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        currentView = null
        isInAppActive = false
    }

    /** The full-screen layout of an in-app message; Back dismisses it. */
    class InAppLayout(context: Context) : RelativeLayout(context) {
        private var dismissListener: (() -> Unit)? = null

        init {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isFocusable = true
            isFocusableInTouchMode = true
        }

        fun setDismissListener(listener: () -> Unit) {
            dismissListener = listener
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissListener?.invoke() ?: return super.dispatchKeyEvent(event)
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
