package upload

import android.util.Base64
import app.common3.Result
import app.local.tickets.UploadProgressListener
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileUploadResponseData
import com.zenviren.pyrusservicedesk.sdk.web.ServiceDeskApi
import com.zenviren.pyrusservicedesk.sdk.web.UploadFileHook
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * Uploads the files of comments' attachments to the desk's server one after another: each queued request's
 * continuation is resumed with the file's guid or the failure. Written from its caller (UploadCommandSynchronizer).
 */
class CacheCleaner internal constructor(private val api: ServiceDeskApi) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    class UploadRequest(
        val file: File,
        val hook: UploadFileHook,
        val progressListener: UploadProgressListener,
        val continuation: Continuation<Result<FileUploadResponseData>>,
    )

    val uploadQueue = ConcurrentLinkedQueue<UploadRequest>()

    /** Set while a processor runs the queue. */
    val isUploading = AtomicBoolean(false)

    suspend fun processUploadQueue() {
        while (true) {
            val request = uploadQueue.poll() ?: break
            val result = if (request.hook.isCancelled) Result.Failure(IOException("Upload cancelled")) else try {
                request.progressListener.onProgress(0)
                val body = mapOf(
                    "file_name" to request.file.name,
                    "data" to Base64.encodeToString(request.file.readBytes(), Base64.NO_WRAP),
                )
                val guid = JSONObject(api.uploadFile(body).string()).getString("guid")
                request.progressListener.onProgress(100)
                Result.Success(FileUploadResponseData(guid))
            } catch (e: Exception) {
                Result.Failure(e)
            }
            request.continuation.resume(result)
        }
        isUploading.set(false)
        // A request queued after the last poll and before the flag dropped gets a processor of its own.
        if (uploadQueue.isNotEmpty() && !isUploading.getAndSet(true)) {
            processUploadQueue()
        }
    }
}
