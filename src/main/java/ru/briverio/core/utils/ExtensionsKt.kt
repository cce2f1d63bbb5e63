/*
 * Gathers Android helper extensions, compiled into one Java class named ExtensionsKt, for dialogs,
 * input masks and text watchers, phone and price formatting, text spans, PDF files, HTTP
 * downloads, token expiry and custom tabs. No state is kept at file level; each call builds its
 * own dialogs, formatters, clients and scopes. Several helpers form chains: saveStreamAndOpenPdf
 * and saveBase64AndOpenPdf create a temp file, write to it and then hand it to openPdfFile, and
 * both download helpers build a request and pass it to sendRequest. Phone masks get their prefix
 * from getPhoneCountryCode, and both price formatters format through formatDecimal. A button put
 * into loading state by showButtonLoading is enabled again by setButtonProgressText or
 * resetButtonProgress.
 */
@file:JvmName("ExtensionsKt")

package ru.briverio.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.PersistableBundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.redmadrobot.inputmask.MaskedTextChangedListener
import core.storage.LocaleManager
import core.storage.LocaleManager.Language
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.briverio.core.R
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.Regex

    /**
     * Tries the store's https page first; only if no activity can handle that URL is the market:
     * scheme tried, and a failure there is not caught.
     */
    fun Activity.openInPlayStore(pckgName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pckgName")))
    } catch (ex: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pckgName")))
    }
}

    fun Activity.showAlertDialog(
    title: String?,
    message: String?,
    positiveButtonText: Int?,
    negativeButtonText: Int?,
    actionOnPositive: (() -> Unit)?
): AlertDialog {
    // Returns the dialog after show() has already been called on it, so callers can keep it to
    // dismiss it later.
    return MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .apply {
            // A positive button is added when either its text or its action is given; with an
            // action but no text, the button reads core_ok. AlertDialog buttons close the dialog
            // after the click handler runs.
            if (positiveButtonText != null || actionOnPositive != null) {
                val buttonText = positiveButtonText ?: R.string.core_ok
                setPositiveButton(buttonText) { dialog, which ->
                    actionOnPositive?.invoke()
                }
            }
            // The close button appears only when a text resource is passed, so passing null gives
            // a dialog with at most one button.
            if (negativeButtonText != null) {
                setNegativeButton(negativeButtonText ?: R.string.core_close) { dialog, which ->
                    dialog.dismiss()
                }
            }
        }.create().apply { show() }
}

    fun Fragment.showAlertDialogFragment(
    title: String?, message: String?,
    positiveButtonText: Int? = R.string.core_ok,
    negativeButtonText: Int? = R.string.core_close,
    actionOnPositive: (() -> Unit)? = null
) {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    val ctx = requireActivity()
    ctx.showAlertDialog(title, message, positiveButtonText, negativeButtonText, actionOnPositive)
}

    fun Fragment.showConfirmDialog(
        title: String?,
        message: String,
        positiveButtonText: String? = null,
        actionOnPositive: (() -> Unit)?,
        negativeButtonText: String? = null,
        actionOnNegative: (() -> Unit)?
    ) {
        val context = requireActivity()
        val rootView = context.findViewById<ViewGroup>(android.R.id.content)
        // The content view is passed as the parent only so the layout's root parameters resolve;
        // attachToRoot is false, so the view goes into the dialog and not the screen.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.core_dialog_confirm, rootView,false)
        val builder =
            MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_Material3_BottomSheet)
        builder.setView(dialogView)
        val dialog = builder.create()
        // The title row is hidden when title is null, so a message-only dialog leaves no blank gap
        // at the top.
        if (dialogView != null) {
            val titleTextView = dialogView.findViewById<TextView>(R.id.dialog_title)
            if (title != null) {
                titleTextView.text = title
                titleTextView.visibility = View.VISIBLE
            } else {
                titleTextView.visibility = View.GONE
            }
            val messageTextView = dialogView.findViewById<TextView>(R.id.dialog_message)
            messageTextView.text = message

            val positiveButton = dialogView.findViewById<Button>(R.id.positive_button)
            positiveButton.text = positiveButtonText ?: context.getString(R.string.core_approve)
            // The action runs before dismiss, so it still sees the dialog open; both buttons close
            // the dialog even when their action is null.
            positiveButton.setOnClickListener {
                actionOnPositive?.invoke()
                dialog.dismiss()
            }
            val negativeButton = dialogView.findViewById<Button>(R.id.negative_button)
            negativeButton.text = negativeButtonText ?: context.getString(R.string.core_close)
            negativeButton.setOnClickListener {
                actionOnNegative?.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    fun Fragment.showMessageDialog(
        title: String? = null,
        message: String? = null,
        spannableMessage: SpannableStringBuilder? = null,
        buttonText: String? = null,
        action: (() -> Unit)? = null
    ) {
        val context = requireActivity()
        val rootView = context.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.core_dialog_info, rootView, false)
        val builder =
            MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_Material3_BottomSheet)
        builder.setView(dialogView)
        val dialog = builder.create()
        if (dialogView != null) {
            val titleTextView = dialogView.findViewById<TextView>(R.id.info_dialog_title)
            if (title != null) {
                titleTextView.text = title
                titleTextView.visibility = View.VISIBLE
            } else {
                titleTextView.visibility = View.GONE
            }
            val messageTextView = dialogView.findViewById<TextView>(R.id.info_dialog_message)
            // A styled message takes precedence: when spannableMessage is non-null, the plain
            // message is ignored.
            messageTextView.text = spannableMessage ?: message

            // The single button runs the optional action and then closes the dialog; without
            // buttonText it shows core_ok.
            val button = dialogView.findViewById<Button>(R.id.info_dialog_button)
            button.text = buttonText ?: context.getString(R.string.core_ok)
            button.setOnClickListener {
                action?.invoke()
                dialog.dismiss()
            }
            // Lets links inside the message be clicked
            messageTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        dialog.show()
    }

    fun FragmentActivity.showAlertDialogWithCancel(
    title: String?, message: String?,
    positiveButtonText: Int? = R.string.core_ok,
    actionOnPositive: () -> Unit
) {
    // Unlike showAlertDialogFragment, the close button is always present here, labelled
    // core_close.
    showAlertDialog(title, message, positiveButtonText, R.string.core_close, actionOnPositive)
    }

    // Full-screen transparent dialog that closes itself after the given delay
    fun FragmentActivity.showAutoDismissDialog(duration: Long? = 3000L) {
    // The theme and the three window calls below make the dialog fill the screen with a
    // transparent background and no dimming behind it.
    val dialog = AlertDialog.Builder(this, R.style.core_TransparentDialog)
        .setView(R.layout.core_dialog_loading)
        .create()
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val scope = CoroutineScope(Dispatchers.IO)
    // On ON_DESTROY the pending delay is cancelled and the dialog dismissed, so the coroutine
    // never dismisses a dialog whose activity is gone.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            scope.cancel()
            dialog.dismiss()
        }
    })
    // The countdown starts when the dialog is shown, not when it is built; a null duration means a
    // zero delay, so the dialog closes right after it appears.
    dialog.setOnShowListener {
        scope.launch {
            delay(duration ?: 0L)
            // The delay runs on the IO dispatcher, but dismiss touches the window, so it is
            // switched to the main thread.
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
        }
    }
    dialog.show()
}

    /**
     * Click span used by setLinkSpan that calls the given callback on tap.
     */
    private class CallbackClickableSpan(private val callback: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        callback()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super.updateDrawState applies the link colour and underline; only the underline is
        // turned off here, so the colour stays.
        ds.isUnderlineText = false
    }
}

    /**
     * Returns a FocusTextWatcher built from the callback and this field; addTextWatcher registers
     * it.
     */
    fun EditText.createTextWatcher(afterTextChanged: (String) -> Unit) =
    FocusTextWatcher(afterTextChanged, this)

    internal fun TextInputEditTextAutofillTypeNone.createAutofillTextWatcher(afterTextChanged: (String) -> Unit) =
    BlurCommitTextWatcher(afterTextChanged, this)


    fun ViewGroup.dpToPxFromGroup(dp: Int): Int {
    return this.context.dpToPx(dp)
}

    /**
     * Assigning the property replaces any focus listener already set; the action receives the
     * current text each time the field loses focus.
     */
    internal fun EditText.setFocusChangeListener(action: (String) -> Unit) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            action(text.toString())
        }
    }
}

    /**
     * Swaps the label for the waiting text with a white progress indicator and disables the button
     * so repeated taps are ignored while work runs.
     */
    fun Button.showButtonLoading() {
    showProgress {
        buttonTextRes = R.string.core_waiting_text_progress
        progressColor = Color.WHITE
    }
    isEnabled = false
}

    fun Fragment.addBackPressedCallback(callback: OnBackPressedCallback.() -> Unit) {
    // The fragment is the lifecycle owner, so the callback only takes part in back handling while
    // the fragment is started and is removed when it is destroyed; the lambda runs with the
    // callback as receiver.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = callback)
}

    /**
     * Strips only dashes, plus signs, spaces and parentheses; "+7 (912) 345-67-89" becomes
     * "79123456789", but other characters such as dots stay.
     */
    fun String.removePhoneFormatting(): String {
    return this
        .replace("-", "")
        .replace("+","")
        .replace(" ","")
        .replace("(","")
        .replace(")","")
}

    fun onlyDigits(phoneNumber: String): String {
    // Removes every character outside 0 to 9, so "+7 (912) 345" becomes "7912345".
    return Regex("[^0-9]").replace(phoneNumber, "")
}

    /**
     * Only getValue uses the default: map.getValue(k) runs initializer once and caches the result
     * in the backing map, while map[k] returns null for a key never computed.
     */
    inline fun <K, V> createLazyMap(
    crossinline initializer: (K) -> V
): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    return map.withDefault { key -> map.getOrPut(key) { initializer(key) } }
}

    /**
     * Covers every Language case; English throws IllegalStateException, so callers must not pass
     * it.
     */
    fun Language.getPhoneCountryCode(): String {
    return when (this) {
        LocaleManager.Language.RussianLanguage -> "+7"
        LocaleManager.Language.RomanianLanguage -> "+40"
        LocaleManager.Language.PolishLanguage -> "+48"
        LocaleManager.Language.BulgarianLanguage -> "+359"
        LocaleManager.Language.EnglishLanguage -> {
            throw IllegalStateException("English locale is not supported yet")
        }
    }
}

    /**
     * Undoes showButtonLoading, enabling the button again and showing the given text in place of
     * the progress indicator.
     */
    fun Button.setButtonProgressText(text: String) {
    isEnabled = true
    hideProgress(text)
}

    /**
     * Same as setButtonProgressText, but takes the label as a string resource id.
     */
    fun Button.resetButtonProgress(textId: Int) {
    isEnabled = true
    hideProgress(textId)
}

    fun Fragment.downloadFileWithCallbacks(url: String, token: String? = null, onDownloadStart: () -> Unit = {}, onDownloadFinish: () -> Unit) {
    val client = OkHttpClient()
    // The Authorization header is added only when a token is given, as a Bearer value.
    val request = Request.Builder().apply {
        this.url(url)
        token?.let {
            addHeader("Authorization", "Bearer $token")
        }
    }.build()

    // onDownloadStart runs synchronously before the request is queued; the request itself
    // completes later, and its result goes to the SaveFileWithCallback handler through
    // sendRequest.
    onDownloadStart()
    client.sendRequest(request, SaveFileWithCallback(onDownloadFinish, this))
}
    fun Fragment.downloadFile(url: String, token: String?) {
    val client = OkHttpClient()
    val request = Request.Builder().apply {
        this.url(url)
        token?.let {
            addHeader("Authorization", "Bearer $token")
        }
    }.build()

    // Same request as downloadFileWithCallbacks, but with no start or finish callbacks around it.
    client.sendRequest(request, SaveFileCallback(this))
}

    fun String.isValidEmail(): Boolean {
    val clearEmail = this.trim()
    return Patterns.EMAIL_ADDRESS.matcher(clearEmail).matches()
}

    fun Context.getColorFromRes(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)
    inline fun Context.getDrawableRes(@DrawableRes drawableId: Int): Drawable? = getDrawable(drawableId)

    private fun Fragment.createTempPdfFile(): File {
    // The file goes in the app's external documents folder; if getExternalFilesDir returns null,
    // createTempFile falls back to the system temp folder. A random part between prefix and suffix
    // keeps file names distinct.
    return File.createTempFile("PDF_LORVARIX", ".pdf", requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))
}

// Функция для записи потока в файл
    fun File.copyStreamToFile(inputStream: InputStream) {
    // Overwrites the file; only the output stream is closed here, so the caller still owns and
    // must close the input stream.
    outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
}

// Функция для открытия PDF файла
    private fun Fragment.openPdfFile(file: File) {
    // Checked first because requireContext would throw on a detached fragment; the PDF is then
    // only logged as not opened.
    if (isAdded && context != null) {
        // The authority must match a FileProvider declared with packageName plus ".provider",
        // otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the chosen viewer open the content URI without storage
            // permission; NO_HISTORY keeps the viewer out of the back stack.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            startActivity(Intent.createChooser(intent, "Open File"))
        } catch (e: ActivityNotFoundException) {
            Timber.d("Error: pdf was not opened")
        }
    } else {
        Timber.d("Fragment is not attached to context, cannot open PDF.")
    }
}

    fun Fragment.saveStreamAndOpenPdf(inputStream: InputStream) {
    // Creating, writing and opening happen on the calling thread in this order, so the file is
    // complete before a viewer is asked to open it.
    val file = createTempPdfFile()
    file.copyStreamToFile(inputStream)
    openPdfFile(file)
}

    fun Fragment.saveBase64AndOpenPdf(base64: String) {
    val file = createTempPdfFile().apply {
        // Base64.decode throws IllegalArgumentException on malformed input, and that error is not
        // caught before the file is opened.
        val byteArray = Base64.decode(base64, Base64.DEFAULT)
        outputStream().use { outputStream ->
            ByteArrayInputStream(byteArray).copyTo(outputStream)
        }
    }
    openPdfFile(file)
}

    fun isTokenNotExpired(token: String?): Boolean {
    // Takes the second dot-separated segment as the payload; a null token or one with no dot
    // yields null and so false.
    val expirationTime = token?.split('.')
        ?.takeIf { it.size >= 2 }
        ?.get(1)
        ?.let { base64Url ->
            val paddedBase64 = when (base64Url.length % 4) {
                2 -> "$base64Url=="
                3 -> "$base64Url="
                else -> base64Url
            }
            val decodedPayload = Base64.decode(paddedBase64, Base64.URL_SAFE or Base64.NO_WRAP)
            val payloadJson = String(decodedPayload, Charsets.UTF_8)
            val payloadObject = JSONObject(payloadJson)

            // A payload without an exp field counts as not valid, so the function returns false.
            if (payloadObject.has("exp")) {
                payloadObject.getLong("exp")
            } else {
                null
            }
        }
    return expirationTime?.let { expiration ->
        val currentTime = Instant.ofEpochMilli(System.currentTimeMillis())
        // exp is read as seconds since the epoch and compared with the current time; an exp equal
        // to now counts as expired.
        val expTime = Instant.ofEpochSecond(expiration)
        if (expTime > currentTime) {
            return true
        } else return false
    } ?: false
}

    fun EditText.applyInputMask(mask: String, action: (Boolean) -> Unit = {  }) {
    // The same mask is given as primary and only affine format, so no other layout is ever chosen.
    MaskedTextChangedListener.installOn(
        editText = this,
        primaryFormat = mask,
        affineFormats = listOf(mask),
        valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(
                maskFilled: Boolean,
                extractedValue: String,
                formattedValue: String
            ) { action(maskFilled) }
        },
    )
}

    /**
     * The cast makes the call resolve to the EditText overload instead of this function calling
     * itself.
     */
    fun TextInputEditTextAutofillTypeNone.applyInputMask(mask: String, action: (Boolean) -> Unit = {  }) {
    (this as EditText).applyInputMask(mask) { action(it) }
}

    fun EditText.setCardNumberMask(action: (Boolean) -> Unit = {  }) {
    // Takes 16 digits shown in four groups of four; action turns true only after all 16 are typed.
    val cardNumberMask = "[0000] [0000] [0000] [0000]"
    applyInputMask(cardNumberMask, action)
}

    fun TextInputEditTextAutofillTypeNone.setDateMask(action: (Boolean) -> Unit = {  }) {
    // Only the digit layout is enforced, so a value such as 99.99.9999 is still accepted as
    // filled.
    val dateMask = "[00].[00].[0000]"
    (this as EditText).applyInputMask(dateMask, action)
}

    fun EditText.setPhoneMaskForLocale(locale: Language, action: (Boolean) -> Unit = {  }) {
    // Throws for English before the suffix is chosen, since getPhoneCountryCode rejects it first.
    val prefix = locale.getPhoneCountryCode()
    val suffix = when(locale) {
        LocaleManager.Language.RussianLanguage -> " ([000]) [000]-[00]-[00]"
        LocaleManager.Language.PolishLanguage -> " [000]-[000]-[000]"
        Language.RomanianLanguage, Language.BulgarianLanguage -> " ([000]) [000] [000]"
        Language.EnglishLanguage -> throw IllegalStateException("English locale is not supported yet")
    }
    // For Russian this gives "+7 ([000]) [000]-[00]-[00]", ten digits after the fixed "+7".
    val phoneMask = "$prefix$suffix"
    applyInputMask(phoneMask, action)
}

    fun BigDecimal.formatPriceWithCurrency(context: Context, language: Language): String {
    val formattedPrice = formatDecimal(language)
    // The formatted number is inserted into the core_price_rub string resource;
    // formatPriceWithUnit below uses core_price instead.
    return context.getString(R.string.core_price_rub, formattedPrice)
}

    fun BigDecimal.formatPriceWithUnit(context: Context, language: Language): String {
    val formattedPrice = formatDecimal(language)
    return context.getString(R.string.core_price, formattedPrice)
}


    fun Fragment.formatPriceForLanguage(multiLanguage: LocaleManager): String {
    // Russian picks 99000 and every other language 10000, both passed through the same currency
    // format.
    val price = when (multiLanguage.getLanguage()) {
        Language.RussianLanguage -> BigDecimal(99000)
        else -> BigDecimal(10000)
    }
    return price.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage())
}

    fun BigDecimal.roundToInt(roundingMode: RoundingMode): Int {
    val roundedBigDecimal = this.setScale(0, roundingMode)
    // setScale applies the rounding, 2.5 gives 3 with HALF_UP and 2 with HALF_EVEN; intValueExact
    // throws ArithmeticException when the result is outside Int range, and UNNECESSARY throws when
    // there is a fraction.
    return roundedBigDecimal.intValueExact()
}

    fun BigDecimal.formatDecimal(language: Language): String {
    // Romanian groups thousands with a dot, every other language with a space, and the decimal
    // separator is always a comma: 1234567.5 gives "1.234.567,5" or "1 234 567,5".
    val thousandsSeparator = if (language == Language.RomanianLanguage) '.' else ' '
    val formatter = NumberFormat.getInstance() as DecimalFormat
    // getDecimalFormatSymbols returns a copy, so the edited copy must be assigned back for the new
    // separators to take effect.
    formatter.decimalFormatSymbols = formatter.decimalFormatSymbols.apply {
        groupingSeparator = thousandsSeparator
        decimalSeparator = ','
    }
    return formatter.format(this)
}

    fun TextInputEditText.disableFocusTouch() {
    // Taps no longer focus the field or raise the keyboard; clearFocus also drops focus it already
    // held. enableFocusTouch does not give focus back.
    isFocusableInTouchMode = false
    clearFocus()
}

    fun TextInputEditText.enableFocusTouch() {
    isFocusableInTouchMode = true
}

    fun View.hideView(gone: Boolean) {
    // GONE frees the view's space in the layout, while INVISIBLE keeps its space and only hides
    // it.
    visibility = if (gone) View.GONE else View.INVISIBLE
}

    fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // A null editable becomes the string "null" through Kotlin's toString on a nullable
            // value.
            afterTextChanged(editable.toString())
        }
    })
}

    fun EditText.addTextWatcher(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(createTextWatcher(afterTextChanged))
}

    fun EditText.setTextIfNotFocused(text: String) {
    // Skips the update while the user is typing in the field, so the input and cursor are not
    // replaced.
    if (!this.hasFocus()) {
        this.setText(text)
    }
}

    inline fun Context.getPluralText(@PluralsRes id: Int, quantity: Int): String {
    // quantity both picks the plural form and fills the format argument, so "%d items" with 5
    // gives "5 items".
    return this.resources.getQuantityString(id, quantity, quantity)
}

    fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

    fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("````````````````````````````````````", text)
    // Marks the copied text as sensitive so it is hidden in clipboard previews
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        clipData.description.extras = PersistableBundle().apply {
            putBoolean("android.content.extra.IS_SENSITIVE", true)
        }
    }
    clipboardManager.setPrimaryClip(clipData)
}

    /**
     * Expects a digits-only string. A Russian input of 11 digits, such as "79123456789", becomes
     * "+7 (912) 345-67-89". Romanian and Polish group 2+3+3+3 digits, Bulgarian 3+3+3+3. If the pattern does not
     * match, the string comes back unchanged, and any digits after the match are kept as they are.
     */
    fun String.formatPhoneNumber(locals: Language): String {
    return when (locals) {
        Language.RussianLanguage ->
            Regex("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d{2})").replaceFirst(this, "+\$1 (\$2) \$3-\$4-\$5")
        // Romanian and Polish "40712345678" give "+40 712-345-678"; Bulgarian "359888123456" gives
        // "+359 888-123-456".
        Language.RomanianLanguage, Language.PolishLanguage ->
            Regex("(\\d{2})(\\d{3})(\\d{3})(\\d{3})").replaceFirst(this, "+\$1 \$2-\$3-\$4")
        Language.BulgarianLanguage ->
            Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{3})").replaceFirst(this, "+\$1 \$2-\$3-\$4")
        Language.EnglishLanguage -> throw IllegalStateException("English language is not supported yet")
    }
}

    fun LocalDate.formatDayMonth(): String {
    // Day and month are zero-padded to two digits; only the month-name pattern below depends on
    // the default locale's language.
    return format(DateTimeFormatter.ofPattern("dd.MM").withLocale(Locale.getDefault()))
}

    fun LocalDate.formatFullDate(): String {
    return format(DateTimeFormatter.ofPattern("dd.MM.yyyy").withLocale(Locale.getDefault()))
}

    fun LocalDate.formatDayMonthNameYear(): String {
    return format(DateTimeFormatter.ofPattern("dd MMMM yyyy").withLocale(Locale.getDefault()))
}

    fun createDatePickerBuilder(themeResId: Int): MaterialDatePicker.Builder<Long> {
    return MaterialDatePicker.Builder.datePicker().apply {
        // The Russian date format is given to this picker alone; the process-wide default locale,
        // which the date formatters in this file read, is left as it is.
        setTextInputFormat(SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU")))
        // Applies the given theme resource to the picker built from this builder.
        setTheme(themeResId)
    }
}

    /** A date picker builder whose title is the string titleRes. */
    fun createDatePicker(titleRes: Int): MaterialDatePicker.Builder<Long> =
        MaterialDatePicker.Builder.datePicker().setTitleText(titleRes)

    fun SpannableString.setClickableSpan(fullText: String, text: String, action: () -> Unit) {
    // Offsets come from fullText but are applied to this SpannableString, so fullText must be the
    // same text; only the first occurrence is marked.
    val startIndex = fullText.indexOf(text)
    if (startIndex != -1) {
        val endIndex = startIndex + text.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }

        // The span gets the default link colour and underline, and taps reach it only when the
        // TextView has LinkMovementMethod set.
        this.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        this.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

    fun ViewGroup.showSnackbar(message: String) {
        // Snackbar.make walks up from this view to find a parent suited to hold the bar.
        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(textView.context.getColorFromRes(R.color.core_white))
        val textSize = textView.context.resources.getDimension(R.dimen.core_text_m)
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.maxLines = 3
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.core_yellow))

        snackbar.show()
    }

    fun SpannableString.setClickableSpanWithColor(fullText: String, text: String, @ColorInt color: Int? = null, action: () -> Unit): Boolean {
    val startIndex = fullText.indexOf(text)
    // Returns false when text is absent from fullText, so the caller can tell the span was not
    // added.
    if (startIndex == -1) return false

    val endIndex = startIndex + text.length

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default link colour and underline apply first; a given color then replaces only
            // the colour and the underline stays.
            super.updateDrawState(ds)
            // Установить цвет текста, если цвет был передан
            color?.let {
                ds.color = it
            }
        }
    }

    this.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return true
    }

    inline fun Context.colorAndBoldSpan(string: String, start: Int, end: Int): SpannableString {
    return SpannableString(string).apply {
        // start and end index into string and must lie within its length, otherwise setSpan throws
        // IndexOutOfBoundsException.
        setSpan(ForegroundColorSpan(this@colorAndBoldSpan.getColorFromRes(R.color.core_navy)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

    fun SpannableString.setLinkSpan(fullText: String, text: String, actionOnClick: () -> Unit) {
    val linkStart = fullText.indexOf(text)
    // Computed before the check below, but it is only used once linkStart is known to be found.
    val linkEnd = linkStart + text.length

    // Проверка на корректность индексов
    if (linkStart == -1) return

    val clickableSpan = CallbackClickableSpan(actionOnClick)

    // Unlike setClickableSpan, no bold is added, and CallbackClickableSpan draws the link without
    // an underline.
    this.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

    fun SpannableString.boldSubstring(fullText: String, text: String) {
    val start = fullText.indexOf(text)
    if (start == -1) return
    // Bolds only the first occurrence; offsets come from fullText, which must match this string.
    this.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}


    /**
     * getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least one pixel.
     */
    fun Context.getDimensionPx(@DimenRes dimen: Int) = this.resources.getDimensionPixelSize(dimen)
    fun Context.dpToPx(dp: Int): Int {
    // toInt truncates, so 3 dp at density 2.625 gives 7.875 and then 7 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics).toInt()
}

    fun View.showView() {
    visibility = View.VISIBLE
}

    fun Fragment.findFragmentByTag(tag: String): Fragment? {
    // Looks among fragments in the same manager as this one; parentFragmentManager throws
    // IllegalStateException when the fragment is not attached.
    return this.parentFragmentManager.findFragmentByTag(tag)
}

    fun String.fromHtmlText(): Spanned {
    // FROM_HTML_MODE_LEGACY exists from API 24; older versions use the one-argument call, which
    // gives the same legacy layout.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

    fun String.parseValidUrl(): Uri? {
    // URLUtil.isValidUrl checks for a known scheme prefix, so text without one returns null and is
    // never parsed.
    return if (URLUtil.isValidUrl(this)) {
        Uri.parse(this)
    } else {
        null
    }
}

    /**
     * The request is queued asynchronously; CallbackAdapter receives OkHttp's callback and passes
     * the call and its outcome to handler as a Result.
     */
    internal fun OkHttpClient.sendRequest(request: Request, handler: (Call, Result<Response>) -> Unit) = newCall(request).enqueue(CallbackAdapter(handler))

    fun FragmentActivity.openCustomTab(uri: Uri) {
    // The OR sets the alpha byte to 0xff, so the toolbar colour is always fully opaque.
    val colorInt = ContextCompat.getColor(this, R.color.core_primary) or 0xff000000.toInt()

    val customTabsIntent = CustomTabsIntent.Builder().apply {
        setShowTitle(true)
        setToolbarColor(colorInt)
    }.build()

    // Получение списка приложений, которые могут открывать URI
    val packageManager: PackageManager = packageManager
    // Lists every activity that can view the URI, then keeps only packages that also offer the
    // custom tabs service.
    val activitiesList = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), PackageManager.MATCH_ALL)
    val packageNames = activitiesList.mapNotNull { resolveInfo ->
        val serviceIntent = Intent().apply {
            action = "android.support.customtabs.action.CustomTabsService"
            setPackage(resolveInfo.activityInfo.packageName)
        }
        packageManager.resolveService(serviceIntent, 0)?.let {
            resolveInfo.activityInfo.packageName
        }
    }

    // Выбор браузера
    val browserPackage = when {
        packageNames.contains("com.android.chrome") -> "com.android.chrome"
        packageNames.contains("com.chrome.beta") -> "com.chrome.beta"
        packageNames.contains("com.chrome.dev") -> "com.chrome.dev"
        packageNames.contains("com.google.android.apps.chrome") -> "com.google.android.apps.chrome"
        packageNames.size == 1 -> packageNames[0]
        else -> null
    }

    // Запуск CustomTabsIntent
    customTabsIntent.intent.apply {
        data = uri
        browserPackage?.let {
            setPackage(it)
        }
    }.also {
        // The intent is started directly with the URI as its data; if nothing can handle it,
        // startActivity throws ActivityNotFoundException.
        startActivity(it)
    }
}
