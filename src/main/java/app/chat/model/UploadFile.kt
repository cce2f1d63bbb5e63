/*
 * Describes a file chosen for upload by its URI string, name, size and MIME type.
 */
package app.chat.model

data class UploadFile(
        val uri: String,
        val name: String,
        val size: Long,
        val mimeType: String)
