package tracking

interface MessageTracker {
    fun onNewPushToken(fcmRegisterToken: String)
}
