package app.chat

import android.content.Context
import app.loan2.SessionStorage
import core.storage.LocaleManager
import dagger.internal.Factory

/**
 * The chat's module as ChatHandlerProvider takes it: the context, the session store, the app's language and the
 * chat's channel key, each handed out by its own factory.
 */
class ChatModule(
    private val context: Context,
    private val sessionStorage: SessionStorage,
    private val localeManager: LocaleManager,
    private val channelKey: String,
) {
    class ContextFactory(private val module: ChatModule) : Factory<Context> {
        override fun get(): Context = module.context
    }

    class ViewFactory(private val module: ChatModule) : Factory<SessionStorage> {
        override fun get(): SessionStorage = module.sessionStorage
    }

    class DialogFactory(private val module: ChatModule) : Factory<LocaleManager> {
        override fun get(): LocaleManager = module.localeManager
    }

    class TokenFactory(private val module: ChatModule) : Factory<String> {
        override fun get(): String = module.channelKey
    }
}
