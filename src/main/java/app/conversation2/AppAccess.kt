/*
 * An AccessLevel that pairs an AppProcessor with its LorlaVexStorage and is compared by value.
 */
package app.conversation2

data class AppAccess(
    val appProcessor: AppProcessor,
    val lorlaVexStorage: LorlaVexStorage
) : AccessLevel()
