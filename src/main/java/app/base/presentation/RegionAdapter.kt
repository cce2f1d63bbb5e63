/*
 * Shows TitledItem rows as title texts and reports taps through RegionCallback. onCreateViewHolder
 * builds a RegionItemBinding by hand from the inflated row. onBindViewHolder fills in the title
 * and passes the item's detail, which may be null, to the callback when the row is tapped.
 */
package app.base.presentation

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callable.ViewInflater
import app.ui.model2.TitledItem
import com.google.android.material.textview.MaterialTextView
import core.storage.LocaleManager.Language
import databinding.RegionItemBinding

class RegionAdapter(
    val items: List<TitledItem>,
    val callback: RegionCallback,
) :
    RecyclerView.Adapter<RegionAdapter.RegionViewHolder>()
{
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.title.text = item.title
        // A view keeps only one click listener, so each bind replaces the listener left by the
        // row's previous item. A recycled row therefore always reports the language of its current
        // position.
        binding.root.setOnClickListener { callback.onLanguageSelected(item.detail) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = ViewInflater.inflate(parent, 2131558473, parent, false)
        val title = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363972)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131363972)
                )
            )
        // The row's root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        val binding = RegionItemBinding(view as LinearLayout, title)

        return RegionViewHolder(binding)
    }

    inner class RegionViewHolder(val binding: RegionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface RegionCallback {
        fun onLanguageSelected(language: Language?)
    }
}
