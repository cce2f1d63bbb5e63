/*
 * Creates a view binding over a fragment's existing root view by finding required child views by
 * id, with _classId picking one of three layouts. Each branch checks its ids in a fixed order and
 * stops at the first one not found, throwing NullPointerException with that id's resource name. If
 * every id is present, the branch wraps the root and the found children in the binding. Because of
 * requireView(), it works only while the fragment has a view.
 */
package app.documents2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerButtonBinding
import app.binding2.ServiceDetailsErrorBinding
import app.binding2.WebViewScreenBinding2
import android.webkit.WebView
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView
import androidx.viewbinding.ViewBindings as ViewLookup
import ru.briverio.lorvarix.R

// Builds the view binding of a fragment's root view; _classId selects the layout
class ViewBindingFactory(val _classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (_classId) {
            0 -> {
                val root = (p1 as Fragment).requireView()
                // missingId is set to each id just before that id is looked up, so on failure it
                // names the first absent view. For example, if actionButton is found but
                // recyclerView is absent, it stays at R.id.recyclerView.
                var missingId: Int
                val actionButton = ViewLookup.findChildViewById(root, R.id.actionButton) as MaterialButton?
                if (actionButton != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewLookup.findChildViewById(root, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.titleView
                        val titleView = ViewLookup.findChildViewById(root, R.id.titleView) as MaterialTextView?
                        if (titleView != null) {
                            // The cast needs the root to be a ConstraintLayout; otherwise
                            // ClassCastException is thrown instead of NullPointerException.
                            return RecyclerButtonBinding((root as ConstraintLayout), actionButton,
                                recyclerView)
                        }
                    }
                } else {
                    missingId = R.id.actionButton
                }
                // getResourceName returns the package:type/entry form, so the message reads like
                // "<package>:id/recyclerView".
                val missingViewName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ${missingViewName}")
            }

            1 -> {
                val root = (p1 as Fragment).requireView()
                var missingId: Int
                val content = ViewLookup.findChildViewById(root, R.id.content) as WebView?
                if (content != null) {
                    // Only one view is required here, so missingId can only end up as
                    // R.id.content, and the root must be a ConstraintLayout.
                    return WebViewScreenBinding2((root as ConstraintLayout), content)
                } else {
                    missingId = R.id.content
                }
                val missingViewName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ${missingViewName}")
            }

            else -> {
                // Any _classId other than 0 and 1 builds the service-details error binding, whose
                // root must be a RelativeLayout.
                val root = (p1 as Fragment).requireView()
                var missingId: Int
                val errorView = ViewLookup.findChildViewById(root, R.id.errorView) as ErrorStateView?
                if (errorView != null) {
                    missingId = R.id.scrollView
                    val scrollView = ViewLookup.findChildViewById(root, R.id.scrollView) as NestedScrollView?
                    if (scrollView != null) {
                        missingId = R.id.serviceDetailsView
                        val serviceDetailsView =
                            ViewLookup.findChildViewById(root, R.id.serviceDetailsView) as ServiceDetailsOldView?
                        if (serviceDetailsView != null) {
                            return ServiceDetailsErrorBinding((root as RelativeLayout), errorView,
                                serviceDetailsView)
                        }
                    }
                } else {
                    // When errorView is absent, the later ids are never looked up, so the message
                    // always names errorView first.
                    missingId = R.id.errorView
                }
                val missingViewName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ${missingViewName}")
            }
        }
    }
}
