/*
 * Builds the info-to-loading navigation step and leaves both origin flags false.
 */
package app.virtualcard.ui

fun createLoadingAction() = ActionCreateVirtualCardInfoToCreateVirtualCardLoading(pin = "")
