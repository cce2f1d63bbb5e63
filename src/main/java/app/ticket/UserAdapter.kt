/*
 * Binds a list of user names to item_sheet_user_name rows, one row per name, and attaches a
 * SettingsMultiClickListener to each row when its holder is created.
 */
package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsMultiClickListener
import app.settings.SettingsStateHandler
import ru.briverio.lorvarix.R

class UserAdapter(
    private val users: List<String>,
    @JvmField val onItemClick: SettingsStateHandler
) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_sheet_user_name,
                parent,
                false
            )

        return UserViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: UserViewHolder,
        position: Int
    ) {
        // RecyclerView passes only positions in 0 until getItemCount, so users[position] stays in
        // range.
        holder.nameView.text = users[position]
    }

    override fun getItemCount(): Int = users.size

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_sheet_user_name)

        init {
            // The listener is set once per holder rather than on each bind, so a recycled row
            // keeps it. It gets the adapter and the holder, not a fixed position.
            itemView.setOnClickListener(
                SettingsMultiClickListener(
                    this@UserAdapter,
                    1,
                    this
                )
            )
        }
    }
}
