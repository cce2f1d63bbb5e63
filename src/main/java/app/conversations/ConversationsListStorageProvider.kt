/*
 * Supplies a StorageType.Serialized around the serializer factory's output, which must be a
 * MoshiJsonSerializer or the cast throws.
 */
package app.conversations

import app.chat.cache.ConversationsListSerializerFactory
import app.chat.cache.MoshiJsonSerializer
import app.storage2.StorageType
import dagger.internal.Factory as Provider2

internal class ConversationsListStorageProvider(
    conversationsModule: ConversationsStorageModule,
    private val serializer: ConversationsListSerializerFactory
) : Provider2<StorageType> {
    override fun get(): StorageType {
        return StorageType.Serialized(serializer.get() as MoshiJsonSerializer)
    }
}
