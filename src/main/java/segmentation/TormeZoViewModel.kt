package segmentation

/**
 * The product a ProductActionRequest names; Gson sends it as a JSON object, no caller sets its fields.
 */
open class TormeZoViewModel
