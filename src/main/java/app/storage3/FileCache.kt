/*
 * Stores each key as its own file in one directory, holding the text the serializer makes from the
 * value and turning it back into an object on read. put, get and remove all find their file
 * through getFile, which rebuilds the directory when clear has deleted it, so the cache keeps
 * working after a clear. A null value deletes the key's file.
 */
package app.storage3

import app.storage2.Serializer
import app.storage2.Storage
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class FileCache(
    namespace: String,
    val directory: File,
    val serializer: Serializer,
    fileOperators: MasterKeyProvider,
) : Storage {

    /**
     * Creates the directory, with any missing parents, before the first write.
     */
    init {
        if (!directory.isDirectory) {
            directory.mkdirs()
        }
    }

    /**
     * FileWriter truncates an existing file, so a new value fully replaces the old text.
     */
    override fun <T> put(key: String, value: T, type: Class<T>) {
        if (value == null) {
            getFile(key).delete()
            return
        }
        try {
            FileWriter(getFile(key)).use { writer -> writer.write(serializer.serialize(value, type)) }
        } catch (e: IOException) {
            // A failed write leaves the value unstored.
        }
    }

    override fun get(type: Class<*>, key: String): Any? {
        val file = getFile(key)
        if (!file.exists()) {
            return null
        }
        // Only FileNotFoundException, as when the file vanishes after the exists check, becomes
        // null; other IOExceptions reach the caller.
        return try {
            val text = FileReader(file).use { reader -> reader.readText() }
            serializer.deserialize(text, type)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    fun getFile(name: String): File {
        val directory = directory
        // clear deletes the directory itself, so it is rebuilt here; key "token" then maps to
        // directory/token.
        if (!directory.isDirectory) {
            directory.mkdirs()
            return File(directory.path, name)
        }
        // Reuse an existing entry with the same name, if there is one.
        val files = directory.listFiles()
        if (files != null) {
            val file = files.firstOrNull { it.name == name }
            if (file != null) {
                return file
            }
        }
        return File(directory.path, name)
    }

    override fun clear() {
        deleteRecursively(directory)
    }

    override fun remove(key: String) {
        val file = getFile(key)
        if (file.exists()) {
            file.delete()
        }
    }

    companion object {
        @JvmStatic
        fun deleteRecursively(file: File) {
            // Children go first because File.delete fails on a directory that still has entries.
            if (!file.isDirectory) {
                file.delete()
                return
            }
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    deleteRecursively(child)
                }
            }
            file.delete()
        }
    }
}
