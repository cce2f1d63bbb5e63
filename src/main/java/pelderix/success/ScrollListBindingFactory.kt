/*
 * Builds a ScrollListBinding from a fragment's existing view by looking up each required child by
 * ID. It fails with the resource name of the first missing view, then wraps the root, cast to
 * NestedScrollView, together with the found views.
 */
package pelderix.success

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.profile.binding.ScrollListBinding
import com.google.android.material.textview.MaterialTextView

class ScrollListBindingFactory: (Fragment) -> ScrollListBinding {
  override fun invoke(it: Fragment): ScrollListBinding {
    // requireView throws when the fragment has no view, so call this only while the view exists.
    val view = it.requireView()
    // the first missing child view fails the whole binding
    fun <T : View> requireChild(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    // This lookup only checks that the view is present. Its result is not kept in the binding.
    requireChild<LinearLayout>(R.id.globaldimen20dp)
    val `amount` = requireChild<MaterialTextView>(R.id.amount)
    val `wallet` = requireChild<MaterialTextView>(R.id.wallet)
    val `month` = requireChild<MaterialTextView>(R.id.month)
    // Like the first lookup, this one is checked but not kept.
    requireChild<MaterialTextView>(2131363757)
    val `list` = requireChild<RecyclerView>(R.id.list)
    val `repayEarly` = requireChild<MaterialTextView>(R.id.repayEarly)
    return ScrollListBinding(
      view as NestedScrollView,
      amount,
      wallet,
      month,
      list,
      repayEarly
    )
  }
}
