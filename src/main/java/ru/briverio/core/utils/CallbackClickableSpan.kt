/*
 * ClickableSpan that runs the supplied action lambda whenever its text is clicked.
 */
package ru.briverio.core.utils

import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(
    val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) = action.invoke()
}
