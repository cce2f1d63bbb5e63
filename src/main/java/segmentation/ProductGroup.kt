package segmentation

/**
 * The product group a ProductActionRequest names; Gson sends it as a JSON object, no caller sets its fields.
 */
open class ProductGroup
