/*
 * Id 0 returns a copy of the captured ticket content with the card state reset to Empty. Any other
 * id draws a notifications state onto the captured fragment's binding. Each state calls showView
 * on the views it reveals and setViewVisibleOrHidden(true) on some of the others. Content and
 * Failure never touch the Lottie view or the empty-state text, so those two views keep whatever
 * the previous render left on them.
 */
package ticket.feature

import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.dashboard.presentation.NotificationsAdapter
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.dashboard.presentation.NotificationsViewModel.NotificationsState

class NotificationsRenderer(
    val id: Int,
    val captured: Any,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (id) {
            0 -> {
                val content = captured as State.Content
                // Acts as a reducer step: the argument is ignored and a new content value is
                // returned, not Unit.
                return content.copy(cardState = CardState.Empty)
            }

            else -> {
                val frg = captured as NotificationsFragment;
                val notificationsState = arg as NotificationsState;
                when (notificationsState) {
                    NotificationsState.Loading -> with(frg.binding) {
                        notificationsRecyclerView.setViewVisibleOrHidden(true)
                        notificationsErrorStateView.setViewVisibleOrHidden(true)
                        notificationsLoadingFrameLayout.showView()
                        // Loading calls e() on the Lottie view, while Empty passes true to
                        // setViewVisibleOrHidden for it.
                        notificationsLoadingLottieAnimationView.e()
                        notificationsEmptyStateMaterialTextView.setViewVisibleOrHidden(true)
                    }

                    is NotificationsState.Content -> {
                        val notifications = notificationsState.notifications
                        with(frg.binding) {
                            notificationsLoadingFrameLayout.setViewVisibleOrHidden(true)
                            notificationsErrorStateView.setViewVisibleOrHidden(true)
                            // The cast throws unless the recycler view's adapter is a
                            // NotificationsAdapter; the list is submitted only after showView
                            // returns.
                            notificationsRecyclerView.showView().let {
                                (notificationsRecyclerView.adapter as NotificationsAdapter).submitList(
                                    notifications
                                )
                            }
                        }
                    }

                    NotificationsState.Failure -> with(frg.binding) {
                        notificationsRecyclerView.setViewVisibleOrHidden(true)
                        notificationsLoadingFrameLayout.setViewVisibleOrHidden(true)
                        notificationsErrorStateView.showView()
                    }

                    NotificationsState.Empty -> with(frg.binding) {
                        notificationsRecyclerView.setViewVisibleOrHidden(true)
                        notificationsErrorStateView.setViewVisibleOrHidden(true)
                        // Like Loading, Empty calls showView on the loading frame, but it reveals
                        // the empty-state text instead of acting on the Lottie view.
                        notificationsLoadingFrameLayout.showView()
                        notificationsLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        notificationsEmptyStateMaterialTextView.showView()
                    }
                }
            }
        }
        return Unit
    }
}
