package status

/** The state of a bought gift certificate (MyCert.state). */
enum class CertStatus {
    SUCCESS, FAILED
}
