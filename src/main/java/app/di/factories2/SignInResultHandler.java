/*
 * Turns a pair of a list and a NavigationTarget into one openUserData call for the captured email,
 * choosing the phone-confirmation flag and whether the list is passed on.
 */
package app.di.factories2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.registration.NavigationTarget;
import core.storage.LocaleManager;
import java.util.List;
import ru.briverio.login.presentation.signIn.SignInViewModel;

/**
 * Receives a pair of a list and a navigation target, and opens user data for the captured email.
 * It always returns Unit.a.
 */
public final class SignInResultHandler implements Function1<Object, Unit> {
    public final SignInViewModel presenter;
    public final String email;

    public SignInResultHandler(SignInViewModel signInViewModel, String str) {
        presenter = signInViewModel;
        email = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = email;
        Pair pair = (Pair) obj;
        NavigationTarget navTarget = (NavigationTarget) pair.getSecond();
        List list = (List) pair.getFirst();
        // A null list is replaced with this empty list, so openUserData never receives null.
        List emptyList = CollectionsKt.emptyList();
        if (list == null) {
            list = emptyList;
        }
        // The target must be non-null, since a switch on a null enum throws NullPointerException.
        switch (navTarget) {
            case REGISTRATION_PHONE_CONFIRMATION:
                presenter.openUserData(str, true, list);
                break;
            default:
                // Other targets keep the list only when the current language is Russian. For
                // example, a non-Russian locale with three entries still passes an empty list.
                if (presenter.getMultiLanguage().getLanguage().equals(LocaleManager.Language.RussianLanguage.INSTANCE)) {
                    presenter.openUserData(str, false, list);
                    break;
                } else {
                    presenter.openUserData(str, false, emptyList);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
