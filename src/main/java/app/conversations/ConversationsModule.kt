/*
 * Empty class with no members, constructor parameters or behavior.
 */
package app.conversations

class ConversationsModule
