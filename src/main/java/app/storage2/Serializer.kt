package app.storage2

/** Turns a stored value into text and back (FileCache keeps each key's text in a file). */
interface Serializer {
    fun <T> serialize(value: T, type: Class<T>): String

    fun <T> deserialize(text: String, type: Class<T>): T?
}
