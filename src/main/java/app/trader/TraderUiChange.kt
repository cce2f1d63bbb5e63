/*
 * The two kinds of trader card update: a like toggle or a content change.
 */
package app.trader

sealed class TraderUiChange {
    object LikeChanged : TraderUiChange()
    object ContentChanged : TraderUiChange()
}
