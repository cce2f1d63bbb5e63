/*
 * Adapts an ActionModeDelegate to the floating action mode callback. It forwards menu creation,
 * preparation and teardown, and reports the delegate's bounds as the content rectangle.
 */
package app.ui

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallbackWrapper(
	val delegate: ActionModeDelegate
) : ActionMode.Callback2() {

	override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
		return delegate.onCreateMenu(menu)
	}

	override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
		return delegate.onPrepareMenu(menu)
	}

	override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
		// Returning false leaves every item click unhandled here.
		return false
	}

	override fun onDestroyActionMode(mode: ActionMode) {
		delegate.onDestroyMode()
	}

	override fun onGetContentRect(mode: ActionMode, view: View?, outRect: Rect) {
		val rect = delegate.getContentRect()
		// Each edge is rounded to the nearest pixel, so 10.4 becomes 10 and 10.5 becomes 11.
		outRect.set(Math.round(rect.left).toInt(), Math.round(rect.top).toInt(), Math.round(rect.right).toInt(), Math.round(rect.bottom).toInt())
	}
}
