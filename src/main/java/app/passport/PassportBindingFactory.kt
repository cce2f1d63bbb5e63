/*
 * Does two jobs chosen by key. Key 0 creates a PassportComponent from the
 * PassportScreenDependencies returned by the fragment's dependency lookup, and this creator is the
 * one PassportComponentProvider.instance is built with. Any other key builds a
 * ToolbarLayoutBinding from the fragment's root view, checking success1, success2 and
 * toolbar_card_status in that order and throwing with the name of the first one missing.
 */
package app.passport

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings as ViewFinder
import app.binding2.ToolbarLayoutBinding
import app.common2.fragmentDependencies
import ru.briverio.lorvarix.R

class PassportBindingFactory(val key: Int) : (Any?) -> Any? {

        override fun invoke(`object`: Any?): Any {
            when (key) {
                0 -> {
                    @Suppress("UNCHECKED_CAST") val host = `object` as Fragment
                    // The lookup is keyed by the PassportScreenDependencies class, and its result
                    // is cast to that interface, so an object of any other type fails here.
                    val dependencies = host.fragmentDependencies().get(PassportScreenDependencies::class.java as Class<Any>) as PassportScreenDependencies
                    return PassportComponent(dependencies)
                }
                else -> {
                    @Suppress("UNCHECKED_CAST") val container = `object` as Fragment
                    val constraintLayout3 = container.requireView() as ConstraintLayout
                    var success1_98 = R.id.success1
                    val success1 = ViewFinder.findChildViewById(constraintLayout3, R.id.success1) as MaterialTextView?
                    if (success1 != null) {
                        success1_98 = R.id.success2
                        val success2 = ViewFinder.findChildViewById(constraintLayout3, R.id.success2) as MaterialButton?
                        if (success2 != null) {
                            success1_98 = R.id.toolbar_card_status
                            val toolbar = ViewFinder.findChildViewById(constraintLayout3, R.id.toolbar_card_status) as MaterialToolbar?
                            if (toolbar != null) {
                                // constraintLayout3 is passed twice, as the root and as a second
                                // view argument. success1 must exist but is not passed on.
                                return ToolbarLayoutBinding(constraintLayout3, constraintLayout3, success2, toolbar)
                            }
                        }
                    }

                    // Example: if success1 and success2 exist but toolbar_card_status does not,
                    // success1_98 holds R.id.toolbar_card_status and the message names it.
                    throw NullPointerException("Missing required view with ID: ".plus(constraintLayout3.getResources().getResourceName(success1_98)))
                }
            }
        }
    }
