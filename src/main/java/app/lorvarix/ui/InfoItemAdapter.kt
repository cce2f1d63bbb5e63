package app.lorvarix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.LorvarixInfoType
import ru.briverio.dashboard.R

/** One page a type for the "how it works" dialog's pager: the type's title and text. */
class InfoItemAdapter(private val pages: List<LorvarixInfoType>) : RecyclerView.Adapter<InfoItemAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.lorvarixInfoTitle)
        val text: TextView = view.findViewById(R.id.lorvarixInfoText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lorvarix_info, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.title.setText(pages[position].title)
        holder.text.setText(pages[position].text)
    }

    override fun getItemCount() = pages.size
}
