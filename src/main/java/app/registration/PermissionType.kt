package app.registration

/** A device permission the server asks a new client for before scoring (GET /v2/auth/permissions). */
enum class PermissionType {
    LOCATION, SMS, CONTACTS, PHOTOS, ACCOUNTS, CALLS, ERROR
}
