/*
 * Builds a ScrollFormBinding from a fragment's view by looking up eight child views in a fixed
 * order, stopping at the first one that is not found. Before each lookup, that lookup's id is
 * stored in id, so when a view is missing the thrown NullPointerException names its resource. The
 * root, cast to ScrollView, and five of the found views go into the binding; the other three
 * lookups only check that the view is present.
 */
package app.gift

import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment as j_2
import app.datastore.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.binding2.ScrollFormBinding
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

class FragmentViewBinder : (j_2) -> ScrollFormBinding {
    /**
     * requireView throws when the fragment has no view, so this may only run while the fragment's
     * view exists.
     */
    override fun invoke(fragment: j_2): ScrollFormBinding {
        val view = fragment.requireView()
        // Id of the view looked up last; named in the error when that view is missing
        var id = 2131362987
        val group = ViewFinder.findChildView<Group>(view, 2131362987)
        if (group != null) {
            id = 2131362988
            if (ViewFinder.findChildView<MaterialTextView>(view, 2131362988) != null) {
                id = 2131362989
                val imageView = ViewFinder.findChildView<AppCompatImageView>(view, 2131362989)
                if (imageView != null) {
                    id = 2131362990
                    val textView = ViewFinder.findChildView<MaterialTextView>(view, 2131362990)
                    if (textView != null) {
                        id = 2131362991
                        val button = ViewFinder.findChildView<MaterialButton>(view, 2131362991)
                        if (button != null) {
                            id = 2131362992
                            if (ViewFinder.findChildView<AppCompatImageView>(view, 2131362992) != null) {
                                id = 2131362993
                                val editText =
                                    ViewFinder.findChildView<TextInputEditTextAutofillTypeNone>(view, 2131362993)
                                if (editText != null) {
                                    id = 2131362994
                                    if (ViewFinder.findChildView<TextInputLayout>(view, 2131362994) != null) {
                                        // The root view itself must be a ScrollView; otherwise
                                        // this cast throws ClassCastException even though every
                                        // lookup succeeded.
                                        return ScrollFormBinding(
                                            view as ScrollView,
                                            group,
                                            imageView,
                                            textView,
                                            button,
                                            editText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id; for
        // example, if the image view was found but the text view after it was not, id is the
        // fourth id checked.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
