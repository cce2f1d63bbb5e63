/*
 * Builds the reschedule screen's view binding from a fragment's inflated view by looking up each
 * required child view by id. It fails on the first view that is missing, then passes the found
 * views to the ListScreenBinding constructor.
 */
package app.payments.reschedule

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ui.binding4.ListScreenBinding

/**
 * Binds the reschedule payment screen from the fragment's root view. Views 2131364036 and
 * 2131364037 are only required to be present and are not kept in the binding.
 */
class RescheduleViewBinder() : Function1<Any, ListScreenBinding> {
  override operator fun invoke(thisRef: Any): ListScreenBinding {
    // thisRef must be a Fragment, or the cast throws ClassCastException, and requireView throws
    // IllegalStateException when the fragment has no view yet or it has been destroyed.
    val root: View = (thisRef as Fragment).requireView()
    // The root itself must be a ConstraintLayout; it fills both of the binding's first two slots.
    val layout: ConstraintLayout = root as ConstraintLayout
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. A missing id throws NullPointerException naming the id's resource entry, so the
    // first absent view stops the whole bind.
    val titleText = ViewBindings.findChildViewById<MaterialTextView>(root, 2131364031) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364031)}")
    val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(root, 2131364032) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364032)}")
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, 2131364033) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364033)}")
    val emptyText = ViewBindings.findChildViewById<MaterialTextView>(root, 2131364034) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364034)}")
    val linearContainer = ViewBindings.findChildViewById<LinearLayout>(root, 2131364035) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364035)}")
    ViewBindings.findChildViewById<MaterialTextView>(root, 2131364036) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364036)}")
    ViewBindings.findChildViewById<AppCompatImageView>(root, 2131364037) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364037)}")
    val errorState = ViewBindings.findChildViewById<ErrorStateView>(root, 2131364039) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364039)}")
    val animation = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131364041) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364041)}")
    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, 2131364042) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364042)}")
    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, 2131364043) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364043)}")
    val actionButton = ViewBindings.findChildViewById<MaterialButton>(root, 2131364044) ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131364044)}")
    // Arguments are positional and must follow the constructor's order: the root twice, then
    // title, subtitle, recycler view, empty text, container, error view, animation, toolbar,
    // scroll view and action button.
    return ListScreenBinding(
      layout,
      layout,
      titleText,
      subtitleText,
      recyclerView,
      emptyText,
      linearContainer,
      errorState,
      animation,
      toolbar,
      scrollView,
      actionButton,
    )
  }
}
