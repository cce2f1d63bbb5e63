package services

import android.view.View
import core.result.Product
import ru.briverio.service.main.presentation.ServicesAdapter

/** A tap on a service card hands its product to the holder's listener. */
class ServiceItemClickListener(
    val product: Product,
    val holder: ServicesAdapter.ServiceViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) = holder.onClickListener.onServiceClicked(product)
}
