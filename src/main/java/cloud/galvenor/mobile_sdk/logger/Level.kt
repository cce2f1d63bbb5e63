package cloud.galvenor.mobile_sdk.logger

enum class Level {
    VERBOSE,
    INFO,
    ERROR,
}
