package app.review

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import app.bootstrap.AppGlobals
import app.bootstrap.SavedStateHolder
import app.callbacks.SwitchConsumer1
import app.common3.toDisplayString
import app.compat.ViewCompat
import app.compat.WindowCompatHelper
import app.insets.PaddingTagListener
import app.mvi.TeaFragment
import navigation.Navigator
import app.rating.EffectState
import app.rating.ViewModelEffects
import app.screens.NavigatorFactory
import app.state.Store
import app.stores.StoreFactory
import app.traders.LambdaDispatcher
import app.viewmodel.ViewModelUtils

import binder.BuilderBinder
import binder.LifecycleEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.binding3.FrameBinding

class ReviewFragment : TeaFragment() {

    private lateinit var viewModel: Store<Unit, EffectState, ViewModelEffects.Effect>

    private lateinit var binding: FrameBinding

    private var dialogShown = false
    private val navigator: Navigator by lazy(NavigatorFactory(2, this))

    /**
     * Any effect that is not a ViewModelEffects.Effect throws ClassCastException here.
     */
    override fun handleEffect(effect: Any) {
        val resultEffect = effect as ViewModelEffects.Effect
        when (resultEffect) {
            ViewModelEffects.Effect.Close -> {
                C0().finish()
            }

            is ViewModelEffects.Effect.ShowDialog -> {
                // Guards against a repeated ShowDialog effect stacking dialogs. The flag is not
                // saved in outState, so it resets when the fragment is recreated.
                if (!dialogShown) {
                    val title = U().getString(R.string.android_btn_rate_title)
                    val message = resultEffect.reviewMessage.toDisplayString(E0())
                    val finishAfter = resultEffect.finishAfter
                    val alertDialog = AlertDialog.Builder(C0(), R.style.AlertDialog)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(
                            U().getString(R.string.all_ok),
                            ReviewDialogClickListener(this, finishAfter)
                        ).create()

                    alertDialog.setOnShowListener(ButtonColorListener(alertDialog, this))
                    // Back press and outside taps are ignored, so only the positive button closes
                    // the dialog.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    dialogShown = true
                }
            }

            is ViewModelEffects.Effect.Launch -> {
                try {
                    L0(resultEffect.pattern)
                } catch (_: Exception) {
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j0(savedInstanceState: Bundle?) {
        super.j0(savedInstanceState)
        val window = C0().window
        viewModel = ViewModelUtils.create(
            ViewModelUtils.storeOwner(this),
            Store::class,
            StoreFactory(1)
        ) as Store<Unit, EffectState, ViewModelEffects.Effect>

        // Two bindings: one held from create to destroy, one only between start and stop.
        BuilderBinder.bind(
            C0().lifecycleScope,
            C0().a,
            LifecycleEvent.CREATE_DESTROY,
            Dispatchers.Main,
            SwitchConsumer1(2, this)
        )

        BuilderBinder.bind(
            C0().lifecycleScope,
            C0().a,
            LifecycleEvent.START_STOP,
            Dispatchers.Main,
            LambdaDispatcher(4, this)
        )

        // Only above API 29 does content draw behind system bars; the padding insets listener in
        // x0 keeps it clear.
        if (Build.VERSION.SDK_INT > 29)
            WindowCompatHelper.setDecorFitsSystemWindows(window, false)

        // The registry is restored only on recreation; it pairs with the save in u0.
        savedInstanceState?.let { SavedStateHolder.Registry.restore(it) }
    }

    override fun k0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.j0(savedInstanceState)
        // Inflated with no parent and not attached; the layout root must be a FrameLayout or the
        // cast throws.
        val rootView = R().inflate(R.layout.empty_xml, null, false)
            ?: throw NullPointerException("rootView")
        val root = rootView as FrameLayout

        binding = FrameBinding(root)
        return binding.root
    }

    override fun l0() {
        super.l0()
        AppGlobals.screenActive = false
        val injector = AppGlobals.Holder.injector()
        // Launched in the injector's scope, so onScreenClosed is not cancelled along with this
        // fragment.
        injector.scope.launch(Dispatchers.Main) {
            injector.onScreenClosed()
        }
    }

    override fun r0() {
        super.r0()
        // Cleared here and attached again in t0, so navigation holds this fragment's navigator
        // only between those calls.
        AppGlobals.Holder.injector().navigation.navigator = null
    }

    override fun t0() {
        super.t0()
        AppGlobals.Holder.injector().navigation.attach(navigator)
    }

    override fun u0(outState: Bundle) {
        SavedStateHolder.Registry.save(outState)
    }

    override fun x0(view: View, savedInstanceState: Bundle?) {
        super.x0(view, savedInstanceState)
        ViewCompat.Insets.setOnApplyWindowInsetsListener(binding.root, PaddingTagListener(519))
        // Back stack changes run the review check and audio release in ReviewBackStackListener.
        P().n.add(ReviewBackStackListener(this))
    }
}
