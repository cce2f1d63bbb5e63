package inapp

/** An in-app message as received, before InAppValidator.validateInApp accepts it. */
class CommandRepository
