package app.callable

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Display

/** The profiler's source of displays (DisplayTask): the system's display manager. */
class AndroidDisplayCollector(context: Context) : TaskMarker {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
}

/** The display's full size in pixels, system decorations included. */
@Suppress("DEPRECATION")
fun Display.getDisplaySize(): Size = Point().also { getRealSize(it) }.let { Size(it.x, it.y) }
