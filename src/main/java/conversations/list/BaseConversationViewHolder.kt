/*
 * Common holder type for both kinds of row in the conversations list adapter.
 */
package conversations.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseConversationViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)
