/*
 * Adapts an ActionModeDelegate to the basic action mode callback and forwards menu creation,
 * preparation and teardown. Unlike ActionModeCallbackWrapper, it reports no content rectangle.
 */
package app.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SimpleActionModeCallback(
	val delegate: ActionModeDelegate
) : ActionMode.Callback {

	override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
		return delegate.onCreateMenu(menu)
	}

	override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
		return delegate.onPrepareMenu(menu)
	}

	override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
		// Returns false, so item clicks are not handled here.
		return false
	}

	override fun onDestroyActionMode(mode: ActionMode) {
		delegate.onDestroyMode()
	}
}
