package segmentation

/**
 * The customer action of a product or category request; Gson sends it as a JSON object, no caller sets its fields.
 */
open class TimedSample
