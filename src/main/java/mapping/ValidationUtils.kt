package mapping

/**
 * Проверка, что значение неотрицательное.
 *
 * Если отрицательное, бросает IllegalArgumentException.
 */
fun requireNonNegative(value: Long, paramName: String) {
    // Zero passes; only negative values throw, with the parameter name and value in the message.
    if (value < 0) {
        throw IllegalArgumentException("$paramName ($value) must be >= 0")
    }
}

/** The registration documents mapper RegistrationDocumentsRepositoryImpl is built with; it has no members yet. */
class ValidationUtils
