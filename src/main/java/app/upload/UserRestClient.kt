package app.upload

import android.net.Uri
import android.util.Base64
import app.messaging4.UploadFileDto
import okhttp3.MediaType.Companion.toMediaType
import okio.buffer
import okio.sink
import okio.source
import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto
import java.io.File
import java.io.IOException

/**
 * API client for user related REST methods.
 */
internal class UserRestClient(
    private val appId: String,
    private val appUserId: String,
    private val sunshineConversationsApi: SunshineConversationsApi,
    private val restClientFiles: RestClientFiles
) {

    /**
     * Uploads a file to a conversation. The file is uploaded as a multipart form data request.
     *
     * @param authToken the value of the Authorization header
     * @param conversationId the id of the conversation
     * @param uploadFileDto file information necessary for uploading on the backend
     * @return the response from server
     */
    suspend fun uploadFile(
        authToken: String,
        conversationId: String,
        uploadFileDto: UploadFileDto
    ): UploadFileResponseDto {

        /*
         * The content is copied to a local file named after the Base64 of its name,
         * which is deleted once the upload has completed.
         */

        val source = uploadFileDto.upload.uri
        val fileName = uploadFileDto.upload.name

        val file = try {
            // URL_SAFE uses '-' and '_' instead of '+' and '/', so the encoded name cannot add
            // path segments.
            val hash = Base64.encodeToString(fileName.toByteArray(), Base64.URL_SAFE)
            val file = File(restClientFiles.directory(), hash)

            // An existing file with the same encoded name is reused as it is, without copying
            // again.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()

                // A null stream becomes an IOException so that the catch below removes the partial
                // file.
                val inputStream = restClientFiles.context.contentResolver.openInputStream(Uri.parse(source))
                    ?: throw IOException("Content resolver failed to find source for $source")

                inputStream.source().buffer().use { input ->
                    file.sink().buffer().use { output ->
                        output.writeAll(input)

                        input.close()
                        output.close()
                    }
                }
            }

            file
        } catch (exception: Exception) {
            // Rethrown after cleanup so the caller still sees the original failure.
            restClientFiles.delete(fileName)
            throw exception
        }

        val mimeType = uploadFileDto.upload.mimeType
        // toMediaType throws on a malformed MIME type, outside the cleanup block above.
        val mediaType = mimeType.toMediaType()

        val part = okhttp3.MultipartBody.Part.createFormData(
            "source", uploadFileDto.upload.name, FileRequestBody(file, mediaType)
        )

        return sunshineConversationsApi.uploadFile(
            authToken,
            appId,
            conversationId,
            uploadFileDto.author,
            uploadFileDto.metadata,
            part
        ).also {
            // Runs only when the upload returns; if it throws, the local copy is kept.
            restClientFiles.delete(uploadFileDto.upload.name)
        }
    }
}
