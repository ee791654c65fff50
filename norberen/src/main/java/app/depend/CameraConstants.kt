package app.depend

import android.hardware.camera2.params.MeteringRectangle

object CameraConstants {
    /** Metering regions that reset focus and exposure to the camera's default. */
    @JvmField
    val DEFAULT_REGIONS: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))
}
