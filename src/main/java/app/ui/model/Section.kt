/*
 * Holds a titled list whose selected flag starts false and can be set afterwards.
 */
package app.ui.model

import java.util.ArrayList

class Section<T>(
    val title: String,
    val subTitle: String,
    val data: ArrayList<T>,
) {
    var selected: Boolean = false
}
