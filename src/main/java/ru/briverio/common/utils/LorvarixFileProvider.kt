/*
 * Declares a FileProvider subclass with an empty body, so it behaves as FileProvider does.
 */
package ru.briverio.common.utils

import androidx.core.content.FileProvider

class LorvarixFileProvider : FileProvider()
