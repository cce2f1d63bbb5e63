package app.conversation2

/** What the kit's store may do at a time (AppAccess and its like); AccessResult may move it to another. */
abstract class AccessLevel
