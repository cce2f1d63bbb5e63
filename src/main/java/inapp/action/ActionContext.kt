/*
 * Holds a screen-state callback that must be assigned before it is read.
 */
package inapp.action

import app.inapp.manager.PagerScope

class ActionContext {
    lateinit var callback: PagerScope.ScreenStateCallback
}
