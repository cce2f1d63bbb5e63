/*
 * Represents an image given either as an input stream or as Base64 text.
 */
package app.payments

import java.io.InputStream

sealed class ImageSource{
    class StreamImage(val inputStream: InputStream): ImageSource()
    class Base64Image(val base64: String): ImageSource()
}
