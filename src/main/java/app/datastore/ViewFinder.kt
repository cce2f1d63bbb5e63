package app.datastore

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a binding's child view by id below its root (the lookup of the gift message page's binder). */
object ViewFinder {
    fun <T : View> findChildView(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
