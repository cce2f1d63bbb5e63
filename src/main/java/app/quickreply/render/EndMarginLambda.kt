/*
 * Sets a LinearLayout child's marginEnd to the pixel value given at construction and leaves every
 * other margin as it was.
 */
package app.quickreply.render

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda

class EndMarginLambda(val endMargin: Int) :
    Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<LinearLayout.LayoutParams, kotlin.Unit> {

    override fun invoke(layoutParams: LinearLayout.LayoutParams) {
        layoutParams.marginEnd = this.endMargin
    }
}
