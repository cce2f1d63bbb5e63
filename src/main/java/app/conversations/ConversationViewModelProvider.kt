/*
 * Assembles a new ConversationsListViewModelFactory on every get call from the current output of
 * each injected provider, plus a fresh CoroutinesDispatcherProvider. The context provider's
 * instance must be a CompatActivity. The two lazy providers must yield a
 * ConversationsListRepository and an OpenConversations, or the casts throw ClassCastException.
 */
package app.conversations

import app.chat.model.MessagingTheme
import app.conversation.CoroutinesDispatcherProvider
import app.conversation.OpenConversations
import app.lorlavex.LorlaVex
import app.conversationlist.ConversationsListRepository
import app.messaging.theme.MessagingSettings
import appcompat.CompatActivity
import conversationslist.ConversationsListViewModelFactory
import providers.InstanceFactory
import providers.LazyProvider
import dagger.internal.Factory as Provider2
import theme.MessagingThemeFactory

internal class ConversationViewModelProvider(
    conversationsModule: ConversationsModule,
    private val messagingSettingsProvider: InstanceFactory<MessagingSettings>,
    private val messagingThemeProvider: MessagingThemeFactory,
    private val lorlaVexProvider: InstanceFactory<LorlaVex>,
    private val contextProvider: InstanceFactory<*>,
    private val conversationListRepositoryProvider: LazyProvider,
    private val openConversationsProvider: LazyProvider
) : Provider2<ConversationsListViewModelFactory> {

    /**
     * Nothing is cached, so two calls return separate factories that may hold different instances.
     */
    override fun get(): ConversationsListViewModelFactory {
        return ConversationsListViewModelFactory(
            messagingSettingsProvider.get(),
            messagingThemeProvider.get(),
            lorlaVexProvider.get(),
            contextProvider.instance as CompatActivity,
            CoroutinesDispatcherProvider(),
            conversationListRepositoryProvider.get() as ConversationsListRepository,
            openConversationsProvider.get() as OpenConversations
        )
    }
}
