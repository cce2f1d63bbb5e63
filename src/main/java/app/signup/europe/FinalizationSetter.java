package app.signup.europe;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import app.gift.ViewModelLambda;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

public final class FinalizationSetter implements a_2 {
   public final EuropeFinalizationFragment fragment;
   public final ViewModelLambda onFinished;

   public FinalizationSetter(EuropeFinalizationFragment europeFinalizationFragment, ViewModelLambda viewModelLambda) {
      this.fragment = europeFinalizationFragment;
      this.onFinished = viewModelLambda;
   }

   @Override public final Object invoke() {
      m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      // The body is the same as SecondaryFinalizationSetter. The content is swapped first, so it is
      // replaced even if onFinished throws.
      this.fragment.getBinding().composeView.setContent(ComposableCache.content);
      this.onFinished.invoke();
      return x_2.a;
   }
}
