package segmentation

/**
 * The ids of a SegmentationDataRequest; Gson sends it as a JSON object, no caller sets its fields.
 */
open class Outer
