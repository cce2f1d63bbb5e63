package app.loan2

/** The session store under the name app/storage/SessionStorage implements. */
typealias SessionStore = SessionStorage
