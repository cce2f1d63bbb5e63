/*
 * Wraps an Application instance in a read-only property.
 */
package ru.briverio.core.utils

import android.app.Application

class ApplicationHolder2(val application: Application)
