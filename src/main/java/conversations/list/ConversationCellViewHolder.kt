/*
 * Keeps the cell view typed so onBindViewHolder can bind it directly.
 */
package conversations.list

import app.conversationlist2.ConversationCellView

class ConversationCellViewHolder(val conversationCellView: ConversationCellView) :
    BaseConversationViewHolder(conversationCellView)
