/*
 * Serves two unrelated uses chosen by kind. Kind 0 configures a popUpTo so that the named
 * destination is popped as well, which is how ListNavigationBuilder uses it. Any other kind builds
 * a SearchScreenBinding from a fragment's inflated view by looking up each required child, and
 * fails on the first one that is missing.
 */
package app.navigation2

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.PopUpToBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding2.SearchScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView

// Kind 0 marks a pop-up as inclusive; any other kind binds the search screen views of a fragment.
class PopUpOrBindAction(
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                (arg as PopUpToBuilder).inclusive = true
                return Unit
            }
            else -> {
                // requireView throws when the fragment has no view, so this kind must run while
                // the fragment's view exists.
                val view = (arg as Fragment).requireView()
                // id always holds the id of the lookup in progress, so when a lookup returns null
                // the exception names exactly that view.
                var id = 2131364120
                // Lookups run in a fixed nested order and any null ends the walk. The
                // RelativeLayout, the text view and the first FrameLayout are only checked for
                // presence and are not passed to the binding.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131364120) != null) {
                    id = 2131364121
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131364121) != null) {
                        id = 2131364122
                        val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131364122)
                        if (errorStateView != null) {
                            id = 2131364123
                            if (ViewBindings.findChildViewById<FrameLayout>(view, 2131364123) != null) {
                                id = 2131364124
                                val animationView =
                                    ViewBindings.findChildViewById<LottieAnimationView>(view, 2131364124)
                                if (animationView != null) {
                                    // Example: if the toolbar lookup returns null, id already
                                    // holds the toolbar's id, every deeper block is skipped, and
                                    // the exception reports that resource's name.
                                    id = 2131364126
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364126)
                                    if (toolbar != null) {
                                        id = 2131364128
                                        val recyclerView =
                                            ViewBindings.findChildViewById<RecyclerView>(view, 2131364128)
                                        if (recyclerView != null) {
                                            id = 2131364129
                                            val container =
                                                ViewBindings.findChildViewById<FrameLayout>(view, 2131364129)
                                            if (container != null) {
                                                id = 2131364130
                                                val searchView =
                                                    ViewBindings.findChildViewById<SearchView>(view, 2131364130)
                                                if (searchView != null) {
                                                    // Reached only when all nine lookups succeed; the
                                                    // root itself is cast to RelativeLayout, so a root
                                                    // of any other type throws ClassCastException.
                                                    return SearchScreenBinding(
                                                        view as RelativeLayout,
                                                        errorStateView,
                                                        animationView,
                                                        toolbar,
                                                        recyclerView,
                                                        container,
                                                        searchView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName throws Resources.NotFoundException for an id unknown to these
                // resources, before the intended exception is built.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
