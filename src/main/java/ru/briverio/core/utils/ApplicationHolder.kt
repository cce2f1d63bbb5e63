/*
 * Wraps the Application instance so it can be passed around as one typed value.
 */
package ru.briverio.core.utils

import android.app.Application

class ApplicationHolder(val application: Application)
