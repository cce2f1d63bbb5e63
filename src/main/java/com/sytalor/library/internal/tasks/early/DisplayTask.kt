/*
 * Collects every display that the display manager reports and turns each one's id, name, validity,
 * default status, state, pixel size and four flag bits into a protobuf DisplayTask message.
 * RunImpl first maps each Display to a DisplayInfo, then maps each DisplayInfo to a proto Display
 * whose fields are each wrapped in a Types value message, and adds the whole list to the task
 * builder. SerializeToProtoBinaryStream turns a message built by RunImpl into bytes.
 */
package com.sytalor.library.internal.tasks.early

import android.view.Display
import app.callable.AndroidDisplayCollector
import app.callable.DisplayInfo
import app.callable.TaskMarker
import app.callable.getDisplaySize
import com.sytalor.library.internal.Impl
import com.sytalor.library.internal.JavaTask
import com.google.protobuf.MessageLite
import nth.protobuf.android.DisplayTaskOuterClass
import nth.protobuf.common.Types

internal class DisplayTask(val collector: TaskMarker) : JavaTask() {
    /**
     * Requires Impl.context to be set before construction, since a null context throws
     * NullPointerException through the !! operator.
     */
    constructor() : this(AndroidDisplayCollector(Impl.context!!.applicationContext))
    override fun RunImpl(): MessageLite {
        val displayTask = DisplayTaskOuterClass.DisplayTask.newBuilder()
        // Passing any other TaskMarker to the primary constructor fails here with a
        // ClassCastException at run time; the local also shadows the property of the same name.
        val collector = collector as AndroidDisplayCollector
        val displays = collector.displayManager.displays
        // Gathers the raw display attributes before they are turned into proto messages
        val displayInfoList = displays.map { display ->
            val size = display.getDisplaySize()
            // Default means the id equals Display.DEFAULT_DISPLAY. Each flag is true only when its
            // bit is set in display.flags, so flags of FLAG_SECURE or FLAG_PRIVATE give secure and
            // private true and the other two false.
            DisplayInfo(
                display.displayId,
                display.name,
                display.isValid,
                display.displayId == Display.DEFAULT_DISPLAY,
                display.state,
                size.width,
                size.height,
                (display.flags and Display.FLAG_PRESENTATION) == Display.FLAG_PRESENTATION,
                (display.flags and Display.FLAG_PRIVATE) == Display.FLAG_PRIVATE,
                (display.flags and Display.FLAG_SECURE) == Display.FLAG_SECURE,
                (display.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS) == Display.FLAG_SUPPORTS_PROTECTED_BUFFERS,
            )
        }.toTypedArray()
        // With no displays both maps yield empty lists, and the task is built with no displays.
        val displayList = displayInfoList.map { displayInfo ->
            val display = DisplayTaskOuterClass.Display.newBuilder()
            // Every field is set as its own built wrapper message from Types, not as a bare
            // scalar.
            display.setId(
                Types.Int32Value.newBuilder().setValue(displayInfo.id).build(),
            )
            display.setName(
                Types.StringValue.newBuilder().setValue(displayInfo.name).build(),
            )
            display.setValid(
                Types.BoolValue.newBuilder().setValue(displayInfo.isValid).build(),
            )
            display.setDefault(
                Types.BoolValue.newBuilder().setValue(displayInfo.isDefault).build(),
            )
            display.setState(
                Types.Int32Value.newBuilder().setValue(displayInfo.state).build(),
            )
            display.setWidth(
                Types.Int32Value.newBuilder().setValue(displayInfo.width).build(),
            )
            display.setHeight(
                Types.Int32Value.newBuilder().setValue(displayInfo.height).build(),
            )
            display.setFlagPresentation(
                Types.BoolValue.newBuilder().setValue(displayInfo.flagPresentation).build(),
            )
            display.setFlagPrivate(
                Types.BoolValue.newBuilder().setValue(displayInfo.flagPrivate).build(),
            )
            display.setFlagSecure(
                Types.BoolValue.newBuilder().setValue(displayInfo.flagSecure).build(),
            )
            display.setFlagSupportsProtectedBuffers(
                Types.BoolValue.newBuilder().setValue(displayInfo.flagSupportsProtectedBuffers).build(),
            )
            display.build()
        }
        displayTask.addAllDisplays(displayList)
        return displayTask.build()
    }
    override fun SerializeToProtoBinaryStream(task: MessageLite): ByteArray {
        task as DisplayTaskOuterClass.DisplayTask
        // Any message type other than DisplayTask fails this cast with a ClassCastException.
        return task.toByteArray()
    }
}
