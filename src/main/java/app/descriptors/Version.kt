/*
 * Holds a version as integers passed to BaseVersion, plus a fixed current value and a reader that
 * decodes versions from a binary stream.
 */
package app.descriptors

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import versioning.BaseVersion

class Version(vararg numbers: Int) : BaseVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // Builds an empty version whose result is not kept.
            Version()
        }
    }

    object VersionReader {
        @JvmStatic
        @Throws(IOException::class)
        fun read(stream: InputStream): Version {
            val dataStream = DataInputStream(stream)
            // Reads a count n and then n ints, so the ints 3, 1, 0, 7 give Version(1, 0, 7); a
            // count of zero or below gives an empty range and an empty version.
            val numbers = (1..dataStream.readInt()).map {
                dataStream.readInt()
            }
            return Version(*numbers.toIntArray())
        }
    }
}
