/*
 * Fetches the sensor service once at construction and detaches an ImuSampleListener from it.
 */
package sensor.commotion

import android.content.Context
import android.hardware.SensorManager

class SensorRegistrar(
    context: Context
) {

    val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    /**
     * Unregisters a previously registered sensor listener.
     */
    fun unregister(listener: ImuSampleListener) {

        // A null manager makes this a no-op.
        sensorManager?.unregisterListener(listener)

    }

}
