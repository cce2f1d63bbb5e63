/*
 * Dagger factory that builds a new ChatSession on each get call, pulling the context and the three
 * chat configuration strings from their providers every time.
 */
package chat

import android.content.Context
import dagger.internal.Factory as c_2
import javax.inject.Provider as f_2

internal class ChatFactory(
    private val contextProvider: f_2<Context>,
    private val chatAuthUrlProvider: f_2<String>,
    private val chatApiKeyProvider: f_2<String>,
    private val chatAppIdProvider: f_2<String>,
) : c_2<ChatSession> {

    override fun get() = ChatSession(
        context = contextProvider.get(),
        chatAuthUrl = chatAuthUrlProvider.get(),
        chatApiKey = chatApiKeyProvider.get(),
        chatAppId = chatAppIdProvider.get()
    )

}
