/*
 * Builds a container ViewGroup for a given BaseActivity.
 */
package ru.briverio.core.utils

import android.view.ViewGroup
import ru.briverio.core.common.BaseActivity

interface ViewGroupFactory {
    fun createContainer(context: BaseActivity): ViewGroup
}
