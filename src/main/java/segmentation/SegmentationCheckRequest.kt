/*
 * Gson request body wrapping a nullable list of segmentation entries under "segmentations".
 */
package segmentation

import com.google.gson.annotations.SerializedName

data class SegmentationCheckRequest(
    @SerializedName("segmentations")
    val segmentations: List<SegmentationDataRequest>?
)
