package app.repository

interface Toggle {
    /**
     * Reports one on/off state and takes no arguments.
     */
    fun isEnabled(): Boolean
}
