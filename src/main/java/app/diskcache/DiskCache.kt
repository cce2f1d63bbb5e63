/*
 * Adapts a DiskLruCache to the SnapshotStore interface, hashing every caller key to SHA-256 hex
 * before it reaches the cache. get yields a CacheSnapshot over an entry's files, edit or
 * openEditor yields a CacheEditor, and commit turns that editor back into a snapshot of the same
 * entry. Each hand-over between snapshot and editor runs inside a block synchronized on the cache.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DiskCache(
    maxSize: Long,
    override val fileSystem: FileSystem,
    directory: Path,
    dispatcher: CoroutineDispatcher,
) : SnapshotStore {
    private val lruCache = DiskLruCache(
        maxSize,
        fileSystem,
        directory,
        dispatcher
    )

    class CacheEditor internal constructor(
        private val editor: DiskLruCache.LruEditor,
    ) {
        val newFile: Path get() = editor.newFile(0)

        // Completes the edit and reopens the entry as a snapshot while holding the cache lock.
        fun commit(): CacheSnapshot? {
            val cache = editor.diskLruCache
            val snapshot = synchronized(cache) {
                editor.complete(true)
                cache.get(editor.entry.key)
            }
            return snapshot?.let(::CacheSnapshot)
        }
    }

    class CacheSnapshot(
        private val snapshot: DiskLruCache.LruSnapshot,
    ) : SnapshotStore.Snapshot {
        override val dirtyFile: Path
            get() {
                // Reading either path after close throws IllegalStateException through check.
                check(!snapshot.closed) { "snapshot is closed" }

                return snapshot.entry.files[1]
            }

        override val cleanFile: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }

                return snapshot.entry.files[0]
            }

        // Closes this snapshot and opens an editor for the same entry while holding the cache lock.
        override fun openEditor(): CacheEditor? {
            val cache = snapshot.diskLruCache
            val editor = synchronized(cache) {
                snapshot.close()
                cache.edit(snapshot.entry.key)
            }
            return editor?.let(::CacheEditor)
        }

        override fun close() =
            snapshot.close()
    }

    override fun get(key: String) =
        lruCache
            .get(key.encodeUtf8().sha256().hex())
            ?.let(::CacheSnapshot)

    override fun edit(key: String) =
        lruCache
            .edit(key.encodeUtf8().sha256().hex())
            ?.let(::CacheEditor)
}
