/*
 * Wraps a cache directory File so it can be passed as a single value.
 */
package record

import java.io.File

class CacheDirHolder(val cacheDir: File)
