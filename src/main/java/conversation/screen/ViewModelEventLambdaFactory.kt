/*
 * Stateless singleton that wraps a conversation view model in a new ViewModelEventLambda.
 */
package conversation.screen

object ViewModelEventLambdaFactory : Function1<ConversationScreenViewModel, ViewModelEventLambda> {

    override operator fun invoke(store: ConversationScreenViewModel): ViewModelEventLambda {
        return ViewModelEventLambda(store)
    }
}
