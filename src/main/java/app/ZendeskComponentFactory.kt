/*
 * Builds a DefaultMessaging for the MessagingCreator contract. It first creates the dagger
 * component from the caller's params, then uses run on that component to assemble the
 * collaborators messaging needs. A ProcessLifecycleObserver is registered with the process
 * lifecycle before messaging receives it, so foreground and background changes are seen from the
 * start. The component itself is passed on as appComponent and also supplies the
 * open-conversations object.
 */
package app

import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.cache.ConversationsCacheConfig
import app.conversation.CoroutinesDispatcherProvider
import app.conversation.DefaultMessaging
import app.conversation.UnreadCounter
import app.di.components.CoreModule
import app.di.components.DaggerAppComponentImpl1
import app.di.components.NetworkModule
import app.di.components.StorageModule
import app.messaging.theme.DefaultMessagingConfig
import channels.NotificationChannels
import json.JsonConverterFactory
import messaging.MessagingCreator
import notifications.LocalNotificationHandler
import zendesk.core.android.internal.app.ProcessLifecycleObserver

class ZendeskComponentFactory : MessagingCreator {
    override fun create(args: MessagingCreator.Params): DefaultMessaging {
        // The component and the cache config get the application context, while the local
        // notification handler below gets args.context exactly as passed in.
        val applicationContext = args.context.applicationContext
        return DaggerAppComponentImpl1(
            CoreModule(),
            NetworkModule(),
            StorageModule(),
            applicationContext,
            args.messagingSettings,
            args.lorlaVex,
            args.coroutineScope,
            DefaultMessagingConfig(0),
            DefaultMessagingConfig(0),
            args.sessionStore
        ).run {
            val processLifecycleObserver = ProcessLifecycleObserver()
            // The androidx lifecycle registry requires addObserver to be called on the main
            // thread, so create must be called from there.
            ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
            // The notifier is taken from UnreadCounter.instance rather than built here.
            val messageNotifier = UnreadCounter.instance
            val eventExecutor = CoroutinesDispatcherProvider()
            // Built here but not handed on to the messaging instance
            JsonConverterFactory(JsonConverterFactory.Builder())
            val notificationChannels = NotificationChannels()
            LinkedHashMap<Any, Any>()
            val localNotificationHandler = LocalNotificationHandler(
                notificationChannels = notificationChannels,
                context = args.context
            )
            // Resolved once from the component's provider at creation time and handed to messaging
            // as a fixed object.
            val openConversations = openConversationsProvider.get()
            val conversationsCacheConfig = ConversationsCacheConfig(args.context.applicationContext)
            // As the last expression of run, this instance becomes the result of create; inside
            // run, this refers to the dagger component.
            DefaultMessaging(
                credentials = args.credentials,
                messagingSettings = args.messagingSettings,
                lorlaVex = args.lorlaVex,
                eventHandler = args.eventHandler,
                processLifecycleOwner = processLifecycleObserver,
                coroutineScope = args.coroutineScope,
                messageNotifier = messageNotifier,
                eventExecutor = eventExecutor,
                localNotificationHandler = localNotificationHandler,
                openConversations = openConversations,
                appComponent = this,
                conversationsCacheConfig = conversationsCacheConfig,
            )
        }
    }
}
