// Stands in for the conversation cell of the Zendesk messaging UI (zendesk-ui, not served): a row of the conversations
// list that shows its state (the business avatar, loaded by Glide in its size and background colour and cut round for
// a circle mask; the participants' name, the latest message's preview, when it came, and the unread count on a badge
// of its colour) and runs the state's click listener when tapped.
package app.conversationlist2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.giftcard.nav.ActionClickListener
import avatar.AvatarShape
import com.bumptech.glide.Glide

class ConversationCellView(context: Context) : LinearLayout(context) {

    var state = ConversationCellState()
        private set

    val avatar = ImageView(context)
    val participants = TextView(context)
    val lastMessage = TextView(context)
    val dateTimeStamp = TextView(context)
    val unreadCount = TextView(context).apply { setPadding(12, 2, 12, 2) }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(24, 16, 24, 16)
        addView(avatar, LayoutParams(0, 0).apply { marginEnd = 16 })
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(participants)
            addView(lastMessage)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.END
            addView(dateTimeStamp)
            addView(unreadCount)
        })
    }

    fun bind(state: ConversationCellState) {
        this.state = state
        setOnClickListener(ActionClickListener(1, state))
        participants.text = state.participants
        lastMessage.text = state.lastMessage
        dateTimeStamp.text = state.dateTimeStamp
        unreadCount.text = state.unreadMessagesCount.toString()
        unreadCount.visibility = if (state.unreadMessagesCount > 0) View.VISIBLE else View.GONE
        unreadCount.background = GradientDrawable().apply { cornerRadius = 24f; setColor(state.unreadMessagesCountColor ?: 0) }
        val image = state.avatarImageState
        if (image?.imageUri == null) {
            avatar.visibility = View.GONE
            return
        }
        avatar.visibility = View.VISIBLE
        val size = if (image.avatarSize != 0) resources.getDimensionPixelSize(image.avatarSize) else 96
        avatar.layoutParams = avatar.layoutParams.apply { width = size; height = size }
        avatar.background = GradientDrawable().apply {
            if (image.mask == AvatarShape.CIRCLE) shape = GradientDrawable.OVAL
            setColor(image.backgroundColor ?: 0)
        }
        val request = Glide.with(avatar).load(image.imageUri)
        (if (image.mask == AvatarShape.CIRCLE) request.circleCrop() else request).into(avatar)
    }
}
