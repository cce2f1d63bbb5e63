package otp

import dependencies.AppDependencies
import app.forwarding.AppConfig

interface OtpDependencies : AppDependencies {
    /**
     * Adds one AppConfig member to everything AppDependencies provides.
     */
    val ioDispatcher: AppConfig
}
