/*
 * Creates a uniquely named JPEG file in the app's external pictures directory. It then launches a
 * camera app that writes its capture into that file through a FileProvider content URI. The
 * fragment extension returns the file's absolute path so the caller can load the image once the
 * result for the request code arrives.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import ru.briverio.core.common.BaseNavigationFragment

@SuppressLint("SimpleDateFormat")
fun createImageFile(context: Context): Pair<File, String> {
    // The timestamp only prefixes the name; createTempFile adds its own unique part, so two calls
    // in the same second still get distinct files.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val image = File.createTempFile(
        "JPEG_${timeStamp}_", ".jpg", storageDir
    )
    return Pair(image, image.absolutePath)
}

fun BaseNavigationFragment.launchCamera(
    requestCode: Int,
    provider: String
): String? {
    var filePath: String? = null
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
        val photoFile: Pair<File, String>? = try {
            createImageFile(requireContext())
        } catch (ex: IOException) {
            Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show()
            null
        }
        photoFile?.first?.also {
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                provider,
                it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, requestCode)
        }
        // The path is returned before the camera result arrives; it stays null if no camera
        // activity resolves or file creation failed after the toast.
        filePath = photoFile?.second
    }

    return filePath
}
