package app.payment

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

/** A password field and its eye icon (`app/faceid/di/ActionClickListener`, its last kind): the icon is activated while the text shows. */
class PasswordFieldHolder(val editText: EditText?, private val toggle: ImageView?) {

    fun updateToggleState() {
        toggle?.isActivated = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
