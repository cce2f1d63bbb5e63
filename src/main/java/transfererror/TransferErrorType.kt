package transfererror

/** Kind of a failed transfer, passed to the error screen as its ordinal (GENERIC_OOPS the fallback). */
enum class TransferErrorType {
    GENERIC_OOPS,
    SBP_PRECHECK,
}
