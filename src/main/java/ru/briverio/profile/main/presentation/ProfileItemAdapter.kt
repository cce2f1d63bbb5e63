/*
 * Supplies a RecyclerView with one text row per element of a fixed array, for any element type T.
 * The caller passes a function mapping each element to a string resource for the title and a
 * listener that receives the bound element on tap. Holders keep both so that binding needs nothing
 * else from the adapter. The data never changes; callers install a new adapter instead.
 */
package ru.briverio.profile.main.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.briverio.profile.R

class ProfileItemAdapter<T>(
    private val profileItems: Array<T>,
    private val onClickListener: ProfileItemClickListener<T>,
    private val getTitleRes: (item: T) -> Int,
) : RecyclerView.Adapter<ProfileItemAdapter.ProfileItemViewHolder<T>>() {

    override fun getItemCount(): Int = profileItems.size

    /**
     * The cast requires profile_list_item's root view to be a MaterialTextView; any other root
     * throws a ClassCastException here.
     */
    override fun onBindViewHolder(holder: ProfileItemViewHolder<T>, position: Int) {
        val item = profileItems[position]

        (holder.itemView as MaterialTextView).apply {
            text = holder.itemView.context.getText(holder.titleProvider.invoke(item))
        }
        // Set on every bind, replacing the previous listener, so a recycled view reports the
        // element it currently shows.
        holder.itemView.setOnClickListener { holder.listener.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.profile_list_item, parent, false)

        return ProfileItemViewHolder(
            itemView = view,
            onClickListener = onClickListener,
            getTitleRes = getTitleRes
        )
    }

    class ProfileItemViewHolder<T>(
        itemView: View,
        onClickListener: ProfileItemClickListener<T>,
        getTitleRes: (item: T) -> Int,
    ) : RecyclerView.ViewHolder(itemView) {
        val listener = onClickListener
        val titleProvider = getTitleRes
    }

    /**
     * Contravariant in T: a listener for a supertype, such as ProfileFragment's
     * ProfileItemClickListener<ProfileItem>, can serve an adapter of a narrower type.
     */
    interface ProfileItemClickListener<in T> {
        fun onItemClick(item: T)
    }
}
