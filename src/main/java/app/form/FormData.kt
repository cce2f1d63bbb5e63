package app.form

/**
 * The form a product request submits (ProductRepository.submitForm); no caller reads its fields.
 */
class FormData
