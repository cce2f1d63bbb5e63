/*
 * Reports whether the last run gathered data and whether a limit was hit.
 */
package com.sytalor.library.internal.tasks

interface BehavTask {
    fun getDataGatheredInLastRun(): Boolean
    fun getDataLimitReached(): Boolean
}
