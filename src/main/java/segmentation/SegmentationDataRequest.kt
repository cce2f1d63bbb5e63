/*
 * Gson request entry holding a nullable Outer value under the key "ids".
 */
package segmentation

import com.google.gson.annotations.SerializedName

data class SegmentationDataRequest(
    @SerializedName("ids")
    val ids : Outer?
)
