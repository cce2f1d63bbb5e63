/*
 * Hosts the review screen, an empty frame whose store is obtained in onCreate and whose effects
 * arrive in handleEffect. Those effects close the activity, show a one-time rating dialog or start
 * an activity. onCreate also calls bind twice on the activity's lifecycle, once for create–destroy
 * and once for start–stop, and restores the shared saved-state registry. The view keeps a
 * ReviewBackStackListener on the parent fragment manager for its lifetime, and the navigator sits
 * in the global holder only while the fragment is resumed. Destroying the fragment clears the
 * started flag and notifies the injector on its session scope.
 */
package app.review

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat as WindowCompatHelper
import androidx.lifecycle.lifecycleScope

import app.bootstrap.AppGlobals
import app.bootstrap.SavedStateHolder
import app.callbacks.SwitchConsumer1
import app.common3.toDisplayString
import insets.PaddingTagListener
import app.mvi.TeaFragment
import com.github.terrakok.cicerone.Navigator
import app.rating.EffectState
import app.rating.ViewModelEffects
import app.screens.NavigatorFactory
import app.store.Store
import app.stores.StoreFactory
import app.traders.LambdaDispatcher
import app.viewmodel.ViewModelUtils

import binder.bind
import binder.LifecycleEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.briverio.lorvarix.R
import ui.binding3.FrameBinding

class ReviewFragment : TeaFragment<Unit, EffectState, Any>() {

    internal lateinit var viewModel: Store<Unit, EffectState, ViewModelEffects.Effect>

    private lateinit var binding: FrameBinding

    /**
     * Stops repeated ShowDialog effects from stacking dialogs; nothing here resets it, so each
     * fragment instance shows at most one dialog.
     */
    private var dialogShown = false
    private var backStackListener: ReviewBackStackListener? = null
    /**
     * Built lazily on first access, which happens in onResume.
     */
    private val navigator: Navigator by lazy(NavigatorFactory(2, this))

    override fun handleEffect(effect: Any) {
        // The cast throws ClassCastException if an effect is not a ViewModelEffects.Effect.
        val resultEffect = effect as ViewModelEffects.Effect
        when (resultEffect) {
            ViewModelEffects.Effect.Close -> {
                requireActivity().finish()
            }

            is ViewModelEffects.Effect.ShowDialog -> {
                if (!dialogShown) {
                    val title = resources.getString(R.string.android_btn_rate_title)
                    val message = resultEffect.reviewMessage.toDisplayString(requireContext())
                    val finishAfter = resultEffect.finishAfter
                    val alertDialog = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(
                            resources.getString(R.string.all_ok),
                            ReviewDialogClickListener(this, finishAfter)
                        ).create()

                    alertDialog.setOnShowListener(ButtonColorListener(alertDialog, this))
                    // Back presses and outside taps do not dismiss it, so the OK button is the
                    // only way out.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    dialogShown = true
                }
            }

            is ViewModelEffects.Effect.Launch -> {
                try {
                    // Any failure to start the activity, such as ActivityNotFoundException when
                    // nothing handles it, is silently dropped.
                    startActivity(resultEffect.pattern)
                } catch (_: Exception) {
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        // The cast to concrete type parameters is unchecked at runtime, which is why onCreate
        // suppresses that warning.
        viewModel = ViewModelUtils.getOrCreateStore(
            ViewModelUtils.getViewModel(this),
            Store::class,
            StoreFactory(1)
        ) as Store<Unit, EffectState, ViewModelEffects.Effect>

        // Binding to the activity's lifecycle rather than the fragment's ties these subscriptions
        // to the activity's create–destroy and start–stop windows.
        bind(
            requireActivity().lifecycleScope,
            requireActivity().lifecycle,
            LifecycleEvent.CREATE_DESTROY,
            Dispatchers.Main,
            SwitchConsumer1(2, this)
        )

        bind(
            requireActivity().lifecycleScope,
            requireActivity().lifecycle,
            LifecycleEvent.START_STOP,
            Dispatchers.Main,
            LambdaDispatcher(4, this)
        )

        // Only above API 29 does content draw behind system bars; the padding insets listener in
        // onViewCreated keeps it clear.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            WindowCompatHelper.setDecorFitsSystemWindows(window, false)

        // The registry is restored only on recreation; it pairs with the save in onSaveInstanceState.
        savedInstanceState?.let { SavedStateHolder.Registry.restore(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so no container layout params are applied to the root.
        val rootView = layoutInflater.inflate(R.layout.empty_xml, null, false)
            ?: throw NullPointerException("rootView")
        val root = rootView as FrameLayout

        binding = FrameBinding(root)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared before the asynchronous onScreenClosed call, so the flag is already false when
        // that call runs.
        AppGlobals.isStarted = false
        val injector = AppGlobals.InjectorAccess.requireInjector()
        // Launched on the injector's session scope rather than this fragment's, so the call still
        // runs after the fragment is destroyed.
        injector.sessionScope.launch(Dispatchers.Main) {
            injector.onScreenClosed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here and attached again in onResume, so navigation holds this fragment's navigator
        // only between those calls.
        AppGlobals.InjectorAccess.requireInjector().navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()
        AppGlobals.InjectorAccess.requireInjector().navigatorHolder.setNavigator(navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        SavedStateHolder.Registry.save(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaddingTagListener(519))
        val listener = ReviewBackStackListener(this)
        // Kept so that onDestroyView removes this same instance, since a new listener is
        // registered each time the view is created.
        backStackListener = listener
        parentFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removing the listener here pairs with the registration in onViewCreated, so recreating
        // the view leaves no duplicate listeners.
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }
}
