package segmentation

/**
 * The product category of a ProductCategoryAction; Gson sends it as a JSON object, no caller sets its fields.
 */
open class ApiConfig
