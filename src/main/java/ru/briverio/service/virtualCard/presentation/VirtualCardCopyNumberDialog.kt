/*
 * A full-screen dialog with no frame that reaches its views through a binding property;
 * onViewCreated adds no behavior to the inflated layout.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.service.R
import ru.briverio.service.databinding.DialogVirtualCardCopyNumberBinding

class VirtualCardCopyNumberDialog : DialogFragment() {
    private val binding: DialogVirtualCardCopyNumberBinding by FragmentViewBindingProperty(DialogVirtualCardCopyNumberBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog is created, so it belongs
        // in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
