/*
 * Bottom sheet that shows one promotion passed in navigation arguments: its name, an optional end
 * date and a line with the promo code in bold. The order button sends the promo code back as a
 * fragment result under "request_name" and closes the sheet. The delete icon instead triggers back
 * on the parent fragment's activity.
 */
package ru.briverio.dashboard.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import dashboard2.DashboardComponentFactory

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setupBottomBar
import ru.briverio.dashboard.R
import ru.briverio.dashboard.databinding.FragmentPromoInfoDialogBinding

import app.dashboard3.PromoInfoBottomSheetFragmentArgs

class PromoInfoBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Required because onViewCreated reads promotionUi from these arguments.
     */
    private val navArgs: PromoInfoBottomSheetFragmentArgs by navArgs()

    private val binding by FragmentViewBindingProperty { FragmentPromoInfoDialogBinding.bind(it.requireView()) }

    /**
     * Builds the ViewModel only when its value is first read, which needs viewModelFactory
     * injected in onCreate.
     */
    @JvmField val presenterLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[CategoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before any restore work in
        // the base class.
        DashboardComponentFactory.get(this)
            .injectPromoInfo(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_promo_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBottomBar({ dismiss() }, this)

        val promotion = navArgs.promotionUi

        val name = promotion.name
        // A null dateEnd leaves validity null, and the title is then just the name; otherwise the
        // date is written as day, full month name and year in the device's default locale.
        val validity = promotion.dateEnd?.run {
            val preposition = getString(R.string.trading_validity_preposition)
            val date = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                .withLocale(Locale.getDefault())
                .format(this)
            "$preposition $date"
        }
        binding.promoTitleTextView.text = if (validity != null) "$name\n$validity" else name

        run {
            val promocode = promotion.promocode
            val promoTitle = "${getString(R.string.promo_title_promocode)} $promocode"

            // Promo code part of the title is shown in bold
            val spannable = SpannableString(promoTitle)
            // The span runs from the total length minus the code length to the end, so it covers
            // only the trailing code; for "Code: ABC" it covers characters 6 to 9.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                promoTitle.length - promocode.length,
                promoTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.promoTitleTextView2.text = spannable
        }

        binding.promoInfoItDeleteImageView.setOnClickListener {
            requireParentFragment().requireActivity().onBackPressed()
        }
        binding.promoInfoOrderButton.setOnClickListener {
            // The listening fragment must use the same request key and read "name_of_promocode"
            // from the bundle.
            setFragmentResult("request_name", bundleOf("name_of_promocode" to promotion.promocode))
            dismiss()
        }


    }
}
