/*
 * Builds a ListLayoutBinding for the trader stores screen by looking up each child view of the
 * fragment's inflated root by ID. It fails fast with a NullPointerException that names the first
 * missing ID, and the root itself must be a RelativeLayout. Call it only while the fragment has a
 * view, because requireView throws IllegalStateException before the view is created and after it
 * is destroyed.
 */
package app.shops.traders

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding2.ListLayoutBinding

class TraderStoresBindingFactory : (Fragment) -> ListLayoutBinding {
    override fun invoke(fragment: Fragment): ListLayoutBinding {
        val rootView = fragment.requireView()
        val content = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.trader_stores_content)
            ?: rootView.missingId(R.id.trader_stores_content)
        val emptyText = ViewBindings.findChildViewById<TextView>(rootView, R.id.trader_stores_empty_text)
            ?: rootView.missingId(R.id.trader_stores_empty_text)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.trader_stores_toolbar)
            ?: rootView.missingId(R.id.trader_stores_toolbar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.trader_stores_rv_stores)
            ?: rootView.missingId(R.id.trader_stores_rv_stores)
        ViewBindings.findChildViewById<Space>(rootView, R.id.trader_stores_space)
            ?: rootView.missingId(R.id.trader_stores_space)
        // The cast fails with ClassCastException if the layout root is any other view type.
        return ListLayoutBinding(
            rootView as RelativeLayout,
            content,
            emptyText,
            toolbar,
            recyclerView,
        )
    }

    /**
     * Returning Nothing lets the call sit on the right of ?:, so each lookup yields a non-null
     * view.
     */
    private fun View.missingId(@IdRes id: Int): Nothing {
        // getResourceName gives the full package:type/entry name, which makes the message point at
        // the exact layout ID; for an unknown id it throws Resources.NotFoundException instead.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
