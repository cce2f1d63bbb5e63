/*
 * Shows a dialog whose layout is checked by hand before use. onCreateView inflates the layout and
 * looks up three required children in order. Only when all three are found does it build
 * ButtonLayoutBinding from the root ConstraintLayout and the button. If any lookup fails, the ID
 * last tried becomes a resource name in a NullPointerException. onViewCreated then wires the
 * button to an ActionClickListener and depends on binding having been set.
 */
package ru.briverio.login.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding2.ButtonLayoutBinding
import ui.listeners.ActionClickListener

class RegionNotAvailableDialog : DialogFragment() {

    lateinit var binding: ButtonLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(2, 2132083140)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater property rather than the inflater parameter, and
        // attachToRoot is false, so the view is returned unattached.
        val rootView = layoutInflater.inflate(2131558534, container, false)
        // Every required child view has to be present before the binding is created
        var missingId = 2131363973
        // missingId is moved forward before each lookup, so a failed check leaves it naming the
        // view that was not found. For example, if the button lookup fails, missingId already
        // holds 2131363975.
        if (ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131363973) != null) {
            missingId = 2131363975
            val button = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131363975)
            if (button != null) {
                missingId = 2131363976
                if (ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131363976) != null) {
                    val layout = rootView as ConstraintLayout
                    // Only the root and the button go into the binding, and the two text views are
                    // checked for presence but not kept.
                    binding = ButtonLayoutBinding(layout, button)
                    return layout
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit and is set only on the successful path of onCreateView, which has
        // already returned before this runs.
        binding.button.setOnClickListener(ActionClickListener(0, this))
    }
}
