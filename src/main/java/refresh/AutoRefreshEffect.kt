/*
 * Singleton effect value; the actor's refresh flow never reads its contents.
 */
package refresh

object AutoRefreshEffect
