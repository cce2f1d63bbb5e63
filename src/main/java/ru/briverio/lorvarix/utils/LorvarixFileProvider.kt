/*
 * Subclasses the AndroidX FileProvider without changes, giving the app a provider class of its
 * own.
 */
package ru.briverio.lorvarix.utils

import androidx.core.content.FileProvider

class LorvarixFileProvider: FileProvider()
