/*
 * Two marker choices for list selection: single or multiple.
 */
package lists

sealed interface Selection {
    object SelectionSingle : Selection
    object SelectionMultiple : Selection
}
