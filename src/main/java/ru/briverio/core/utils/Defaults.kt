/*
 * Shared Int default of 0, exposed to Java as a static field.
 */
package ru.briverio.core.utils

@JvmField
val defaultInt: Int = 0
