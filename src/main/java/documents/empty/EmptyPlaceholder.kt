package documents.empty

/**
 * Declares no members, so instances carry no state or behaviour.
 */
class EmptyPlaceholder
