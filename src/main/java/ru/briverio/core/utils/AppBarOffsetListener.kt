/*
 * Animates two weakly held views as an AppBarLayout collapses. The container fades and drifts down
 * as the offset grows. The title appears only past half the scroll range, and any view already
 * collected is skipped.
 */
package ru.briverio.core.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

class AppBarOffsetListener(
    val containerRef: WeakReference<View?>,
    val titleRef: WeakReference<View?>
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBar: AppBarLayout, i: Int) {
        containerRef.get()?.let { container ->
            container.alpha = 1 - abs(i).toFloat() / appBar.totalScrollRange
            container.translationY = abs(i).toFloat() / 10
        }
        titleRef.get()?.let { title ->
            if (abs(i) > appBar.totalScrollRange / 2) {
                title.alpha = abs(i).toFloat() / appBar.totalScrollRange
                title.translationY = title.alpha * title.height - title.height
            } else {
                title.alpha = 0f
            }
        }
    }
}
