/*
 * Supplies menu callbacks and content bounds to both action-mode callback adapters.
 */
package app.ui

import android.view.Menu
import geometry.Bounds

interface ActionModeDelegate {

	fun getContentRect(): Bounds

	fun onCreateMenu(menu: Menu): Boolean
	fun onPrepareMenu(menu: Menu): Boolean
	fun onDestroyMode()
}
