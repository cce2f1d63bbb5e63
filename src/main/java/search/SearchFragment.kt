/*
 * Shows a search screen: it renders SearchViewState into a ChatScreenBinding, turns text edits,
 * clicks and result selections into SearchEvent values, and carries out PagerScope effects such as
 * leaving, hiding the keyboard or opening a comment. In onCreate it gets a Store through
 * ViewModelUtils and hands it to two FragmentLifecycleRepeater.launch calls, one with
 * BindFeatureLambda and one with BindEventsLambda. onCreateView builds the binding and
 * onViewCreated wires listeners and the results adapter. The renderer is a list of observers, and
 * each one caches one state field so that it updates views only when that field changes.
 */
package search

import app.bootstrap.AppGlobals
import app.common3.DisplayText
import app.common3.asString
import app.common3.showKeyboardOn
import app.mvi.TeaFragment
import app.navigation4.UserCommentScreenFactory
import app.viewmodel.ViewModelUtils
import app.store.Store
import architecture.ViewRenderer
import insets.PaddingTagListener
import com.github.terrakok.cicerone.androidx.FragmentScreen
import store.proxy.ModelObserverList
import ui.binding3.ChatScreenBinding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FragmentLifecycleRepeater
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.search.SearchResultEntry

class SearchFragment : TeaFragment<SearchViewState, SearchEvent, PagerScope>() {
    /**
     * Built on first access with a SearchSubmitLambda, whose invoke dispatches SearchEvent.Submit
     * with the ids it receives.
     */
    private val resultsAdapter: ImageCellClickHandler by lazy {
        ImageCellClickHandler(SearchSubmitLambda(this))
    }

    /**
     * Assigned in onCreateView only after every required child view is found. Because it is
     * lateinit, any read before that throws.
     */
    lateinit var binding: ChatScreenBinding

    override fun createRenderer(): ViewRenderer<SearchViewState> {
        // The observers added below are collected in this list, and the list is returned as the
        // fragment's renderer.
        val store = ModelObserverList<SearchViewState>()

        // each renderer only touches the views when its part of the state changed
        val resultsRenderer = object : ViewRenderer<SearchViewState> {
            // Stays null until the first render, so the first state is always applied.
            var previous: List<SearchResultEntry>? = null

            override fun render(model: SearchViewState) {
                val results = model.results
                val old = previous
                previous = results
                // Skips only when an earlier list exists and equals the new one by ==, so an equal
                // list that is emitted again is not resubmitted to the adapter.
                if (old != null && results == old) return
                resultsAdapter.submitList(results)
            }
        }

        store.observers += resultsRenderer

        val queryRenderer = object : ViewRenderer<SearchViewState> {
            var previous: String? = null

            override fun render(model: SearchViewState) {
                val query = model.query
                val old = previous
                previous = query
                if (old != null && query == old) return
                // The field is rewritten only while it lacks focus. Calling setText during typing
                // would move the cursor and, through searchTextWatcher, dispatch one more
                // TextChanged.
                if (!binding.commentEdit.hasFocus()) {
                    binding.commentEdit.setText(query)
                }
                // The clear control shows only for a non-empty query: "" hides it and "a" shows
                // it.
                binding.avatarImage.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        store.observers += queryRenderer

        val showInfoRenderer = object : ViewRenderer<SearchViewState> {
            var previous: Boolean? = null

            override fun render(model: SearchViewState) {
                val showInfo = model.showInfo
                val old = previous
                previous = showInfo
                if (old != null && showInfo == old) return
                // One flag drives both views, so showInfo false hides attachButton and chatTitle
                // together.
                binding.attachButton.visibility = if (showInfo) View.VISIBLE else View.GONE
                binding.chatTitle.visibility = if (showInfo) View.VISIBLE else View.GONE
            }
        }
        store.observers += showInfoRenderer

        val emptyTextRenderer = object : ViewRenderer<SearchViewState> {
            var previous: DisplayText? = null

            override fun render(model: SearchViewState) {
                val emptyText = model.emptyText
                val old = previous
                previous = emptyText
                if (old != null && emptyText == old) return
                // null is both the start marker and a real value here, so a null emptyText is
                // applied again on every render instead of being skipped. requireContext needs the
                // fragment to be attached.
                binding.chatTitle.text = if (emptyText != null) emptyText.asString(requireContext()) else null
            }
        }
        store.observers += emptyTextRenderer
        return store
    }

    /**
     * Only onTextChanged acts. Every edit, including setText from queryRenderer, dispatches
     * TextChanged with the field's whole current text.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val event = SearchEvent.TextChanged(s.toString())
            dispatch(event)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun handleEffect(effect: PagerScope) {
        when (effect) {
            PagerScope.Back -> {
                // Leaves this screen through the Cicerone router held by the app-wide injector.
                AppGlobals.InjectorAccess.requireInjector().router.exit()
            }

            PagerScope.HideKeyboard -> {
                binding.commentEdit.let {
                    // The cast is to a nullable type, so a missing service skips hiding instead of
                    // failing.
                    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }

            is PagerScope.OpenUserComment -> {
                val navigator = AppGlobals.InjectorAccess.requireInjector().router

                // The factory gets the effect's ids and user. Wrapped in a FragmentScreen,
                // navigateTo puts the comment screen on top of this one.
                val screen = UserCommentScreenFactory(effect.ticketId, effect.commentId, effect.user)
                navigator.navigateTo(FragmentScreen(fragmentCreator = screen))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = SearchStoreFactory()
        val store = ViewModelUtils.getOrCreateStore(ViewModelUtils.getViewModel(this), Store::class, factory)

        FragmentLifecycleRepeater.launch(this, BindFeatureLambda(this, store), 2)
        FragmentLifecycleRepeater.launch(this, BindEventsLambda(this, store), 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, because the fragment framework attaches the
        // view this method returns.
        val view = inflater.inflate(2131558835, container, false)
        // id of the first view that is looked up but missing
        var missingId = 2131362496
        val cleanButton = ViewBindings.findChildViewById<ImageView>(view, 2131362496)
        if (cleanButton != null) {
            missingId = 2131362560
            val separatorView = ViewBindings.findChildViewById<View>(view, 2131362560)
            if (separatorView != null) {
                missingId = 2131363137
                val infoIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363137)
                if (infoIcon != null) {
                    missingId = 2131363138
                    val infoText = ViewBindings.findChildViewById<TextView>(view, 2131363138)
                    if (infoText != null) {
                        missingId = 2131364108
                        val searchEditText = ViewBindings.findChildViewById<EditText>(view, 2131364108)
                        if (searchEditText != null) {
                            missingId = 2131364112
                            val messageList = ViewBindings.findChildViewById<RecyclerView>(view, 2131364112)
                            if (messageList != null) {
                                missingId = 2131364114
                                // The toolbar must exist, but it is not passed into
                                // ChatScreenBinding.
                                if (ViewBindings.findChildViewById<Toolbar>(view, 2131364114) != null) {
                                    missingId = 2131364571
                                    val sendButton = ViewBindings.findChildViewById<ImageButton>(view, 2131364571)
                                    if (sendButton != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type fails here with ClassCastException.
                                        binding = ChatScreenBinding(view as ConstraintLayout, cleanButton, separatorView,
                                            infoIcon, infoText, searchEditText, messageList, sendButton)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = PaddingTagListener(519)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)

        binding.commentEdit.addTextChangedListener(searchTextWatcher)

        // sendButton dispatches Clear, which SearchEventFlow maps to SignUpFragment2.
        binding.sendButton.setOnClickListener { dispatch(SearchEvent.Clear) }

        binding.commentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.commentRecycler.adapter = resultsAdapter
        // With no item animator, list changes from submitList show at once, without change
        // animations.
        binding.commentRecycler.itemAnimator = null
        // avatarImage is the control that queryRenderer shows only for a non-empty query.
        binding.avatarImage.setOnClickListener(ClearSearchListener(this))

        // The keyboard is opened only on first creation. When the fragment is recreated from saved
        // state, it is not forced open again.
        if (savedInstanceState == null) {
            showKeyboardOn(binding.commentEdit)
        }
    }
}
