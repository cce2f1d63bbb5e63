/*
 * Wraps a no-argument lambda as a ClickableSpan that runs it on each tap.
 */
package ru.briverio.core.utils

import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(val action : () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke()
    }

}
