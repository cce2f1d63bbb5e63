package app.di.factories2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import app.registration.NavigationTarget;
import core.storage.LocaleManager;
import java.util.List;
import ru.briverio.login.presentation.signIn.SignInViewModel;
import ru.briverio.login.presentation.signIn.SignInViewModelMappings;

/**
 * Receives a pair of a list and a navigation target, and opens user data for the captured email.
 * It always returns Unit.a.
 */
public final class SignInResultHandler implements Function1 {
    public final SignInViewModel presenter;
    public final String email;

    public SignInResultHandler(SignInViewModel signInViewModel, String str) {
        presenter = signInViewModel;
        email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = email;
        Pair pair = (Pair) obj;
        NavigationTarget navTarget = (NavigationTarget) pair.b;
        List list = (List) pair.a;
        EmptyList emptyList = EmptyList.a;
        // A null list is replaced with the shared empty list, so openUserData never gets null.
        if (list == null) {
            list = emptyList;
        }
        // Only the target mapped to case 1 opens with the flag set to true.
        switch (SignInViewModelMappings.WhenMappings.$EnumSwitchMapping$0[navTarget.ordinal()]) {
            case 1:
                SignInViewModel.openUserData(presenter, str, true, list);
                break;
            default:
                // Other targets keep the list only when the current language is Russian; otherwise
                // an empty list is passed.
                if (presenter.multiLanguage.getLanguage().equals(LocaleManager.Language.RussianLanguage.instance)) {
                    SignInViewModel.openUserData(presenter, str, false, list);
                    break;
                } else {
                    SignInViewModel.openUserData(presenter, str, false, emptyList);
                    break;
                }
        }
        return Unit.a;
    }
}
