/*
 * Each get call builds one of two objects, chosen by which constructor made the instance. The
 * constructor taking a module yields a ConversationsListLocalStorage over the provider's Storage.
 * The other yields a ProtectDialogViewModel over the provider's PaymentInteractor.
 */
package app.conversations

import app.chat.cache.ConversationsListLocalStorage
import app.conversation.CoroutinesDispatcherProvider
import app.dialog.additionalinfo.ProtectDialogViewModel
import app.payments.domain.PaymentInteractor
import app.storage2.Storage
import providers.LazyProvider
import dagger.internal.Factory as Provider2

/**
 * Shared factory; [kind] selects what [get] builds from [provider].
 */
internal class ConversationModuleProvider : Provider2<Any> {
    private val kind: Int
    private val provider: LazyProvider

    constructor(provider: LazyProvider) {
        kind = 1
        this.provider = provider
    }

    constructor(module: ConversationsStorageModule, provider: LazyProvider) {
        kind = 0
        this.provider = provider
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val dispatcherProvider = CoroutinesDispatcherProvider()
                // The cast throws ClassCastException for any other type. The storage runs on the
                // default dispatcher of a newly created CoroutinesDispatcherProvider.
                val storage = provider.get() as Storage<*>
                ConversationsListLocalStorage(storage, dispatcherProvider.defaultDispatcher)
            }

            else -> {
                val paymentInteractor = provider.get() as PaymentInteractor
                ProtectDialogViewModel(paymentInteractor)
            }
        }
    }
}
