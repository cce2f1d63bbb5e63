package conversation.screen

/** What the conversation screen's composer handlers share: its typing state. */
class ConversationScreenParams(val typingEventHandler: TypingEventHandler)
