/*
 * Backs a payment details screen by merging meta info loaded by subclasses with provider form
 * fields and publishing ViewState values to one LiveData. Subclasses supply metaInfoFlow,
 * submitFields, onMetaInfoLoaded and reloadFields. The base class sends each loaded result through
 * a follow-up submitFields call with no fields, then emits a snapshot of the current form.
 * bindProvider should run before results arrive, because it builds the mutable fields list that
 * later states copy. A button click marks every field as loading, submits the user's fields and
 * republishes the form on success; the companion object validates fields without touching this
 * state.
 */
package app.dashboard.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.providers3.HomeUtilsHolder
import app.tabs.FormField
import app.tabs.LabelledValue
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import core.result.map
import core.result.mapError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import payment.model.PaymentDetails
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.home.domain.model.Provider
import ru.briverio.service.home.domain.model.ProviderField

abstract class BaseHomeDetailsViewModel(
    val providerFieldUiMapper: HomeUtilsHolder,
    val stringResolver: StringProvider
) : BaseViewModel() {

sealed class ViewState() {
    data class FieldsLoaded(val fields: List<FormField>): ViewState()
    data class FieldsUpdated(val fields: List<FormField>): ViewState()
    object Loading: ViewState()
    object Idle: ViewState()
}

    var paymentDetails: PaymentDetails<MetaInfo>? = null
    var provider: Provider? = null
    var fields: MutableList<FormField>? = null
    var editable = false
    var isReady: Boolean = false
    val messages = SingleLiveEvent<String>()

    // Emits Loading, then the current fields for every loaded meta info
    val _paymentStateLiveData: MutableLiveData<ViewState> by lazy {
        flow<ViewState> {
            emit(ViewState.Loading)
            emitAll(
                metaInfoFlow()
                    .flatMapMerge(transform = getHomeDetails())
                    .mapLatest { it: Either<ErrorReason, PaymentDetails<MetaInfo>> ->
                        when (it) {
                            is Either.Failure<ErrorReason> -> ViewState.Idle
                            is Either.Success<PaymentDetails<MetaInfo>> -> {
                                // onMetaInfoLoaded runs here only when the bound provider brought
                                // no fields of its own. It runs before paymentDetails is replaced.
                                if (provider?.fields.isNullOrEmpty())
                                    onMetaInfoLoaded(it.data)
                                paymentDetails = it.data
                                // toList hands observers a copy, so later changes to the stored
                                // list do not show up in a state already emitted.
                                fields.let { fields ->
                                    if (fields != null) {
                                        ViewState.FieldsLoaded(fields = fields.toList())
                                    } else ViewState.Idle
                                }
                            }
                        }
                    }
            )
        }.asLiveData() as MutableLiveData<ViewState>
    }

    /**
     * result.map is used only for its side effect of storing a successful result. updateMetaInfo
     * then reads that result's termId when its flow is collected. An error is posted to messages
     * and passed on unchanged, so downstream turns it into Idle.
     */
    private fun getHomeDetails(): suspend (Either<ErrorReason, PaymentDetails<MetaInfo>>) -> Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>> =
        { result ->
            result.map { paymentDetails = it }
            updateMetaInfo().mapLatest { details ->
                details.mapError { error ->
                    messages.value = error.message()
                    error
                }
            }
        }

    /**
     * A cold flow that emits once. It uses -1 for the request or provider id when none is known
     * yet.
     */
    private fun updateMetaInfo(): Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>> = flow {
        emit(
            submitFields(
                emptyList(),
                requestId = paymentDetails?.termId ?: -1,
                providerId = provider?.id ?: -1
            )
        )
    }

    abstract fun metaInfoFlow(): Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>>

    abstract suspend fun submitFields(
        fields: List<FormField>,
        requestId: Int,
        providerId: Int
    ): Either<ErrorReason, PaymentDetails<MetaInfo>>

    abstract fun onMetaInfoLoaded(paymentDetails: PaymentDetails<MetaInfo>)
    abstract fun reloadFields()

    /**
     * Republishes the stored fields as FieldsLoaded, except while a submit is showing
     * FieldsUpdated with editable set. onButtonClicked clears editable just before calling this,
     * so the stored fields are shown after a successful submit.
     */
    fun pushFields() {
        val currentState = _paymentStateLiveData.value
        if (currentState !is ViewState.FieldsUpdated || !editable) {
            fields?.toList()?.let {
                _paymentStateLiveData.value = ViewState.FieldsLoaded(it.toList())
            }
        }
    }

    /**
     * A provider with null or empty fields leaves the current fields list as it is.
     */
    fun bindProvider(provider: Provider) {
        this.provider = provider
        provider.fields.takeUnless { it.isNullOrEmpty() }?.let { fields ->
            this.fields = (fields.map { field ->
                when (field) {
                    is ProviderField.SelectField -> FormField.SpinnerField(
                        field.name,
                        field.label,
                        field.required,
                        null,
                        false,
                        field.description,
                        null,
                        field.options.map { option -> LabelledValue(option.value, option.label) }
                    )
                    is ProviderField.StringField -> FormField.InputTextField(
                        field.name,
                        null,
                        field.label,
                        field.required,
                        field.description,
                        null,
                        false,
                        field.format
                    )
                }
            } as MutableList<FormField>).apply {
                // Add ButtonField
                add(FormField.ButtonField(1L, false, this@BaseHomeDetailsViewModel.fields?.size == 2))
            }
        }
    }

    /**
     * The loading copies are published before the suspend call. The stored fields list is never
     * replaced by them, so pushFields later shows the stored fields.
     */
    fun onButtonClicked(fields: List<FormField>) {
        viewModelScope.launch {
            applyEditable(true)?.let {
                _paymentStateLiveData.value = ViewState.FieldsUpdated(fields = it.toList())
            }
            submitFields(
                fields.toList(),
                requestId = paymentDetails?.termId ?: -1,
                providerId = provider?.id ?: -1
            ).fold(
                { messages.value = it?.message() },
                {
                    onMetaInfoLoaded(it)
                    paymentDetails = it
                    applyEditable(false)
                    pushFields()
                }
            )
        }
    }

    /**
     * Returns copies with isLoading set and leaves the stored list unchanged. The editable flag is
     * set inside the map lambda, so a null or empty list leaves it as it was.
     */
    fun applyEditable(editable: Boolean): List<FormField>? {
        return fields?.map {
            this.editable = editable
            when (it) {
                is FormField.InputTextField -> it.copy(isLoading = editable)
                is FormField.SpinnerField -> it.copy(isLoading = editable)
                is FormField.ButtonField -> it.copy(isLoading = editable)
            }
        }
    }

    companion object {
        /**
         * An empty list passes. Button fields are ignored.
         */
        fun validateFields(fields: List<FormField>): Boolean {
            fields.forEach {
                when (it) {
                    is FormField.InputTextField -> {
                        val isValid = if (it.isRequired) {
                            matchesPattern(it)
                        } else {
                            if (!it.value.isNullOrBlank()) matchesPattern(it) else true
                        }
                        // Only required fields can fail here. For example, an optional field with
                        // value "abc" and mask "\d+" is invalid but does not stop validation.
                        if (!isValid && it.isRequired) return false
                    }

                    is FormField.SpinnerField -> {
                        if (it.isRequired && it.selectedPaymentType == null) {
                            return false
                        }
                    }

                    else -> {}
                }
            }
            return true
        }

        fun matchesPattern(field: FormField.InputTextField): Boolean {
            // With no mask, any value passes. With a mask, a null value fails, and matches
            // requires the whole string to fit the pattern.
            return field.validationMask?.let {
                field.value?.matches(it.toRegex()) ?: false
            } ?: true
        }
    }

}
