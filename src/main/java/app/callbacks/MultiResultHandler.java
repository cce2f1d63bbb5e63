/*
 * Single-argument callback that routes its argument by mode. Mode 0 takes an ErrorReason and
 * passes Boolean.FALSE to the store view model's isLoading. Mode 1 wraps a ProductNetwork in a
 * Loaded view state. Other modes hand off to CommentAttachmentHolder.p. The runtime type of target
 * must match the cast for its mode.
 */
package app.callbacks;

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentAttachmentHolder;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel;
import ru.briverio.service.transferMoney.data.entity.ProductNetwork;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel;

public final class MultiResultHandler implements kotlin.jvm.functions.Function1 {
	public final int mode;
	public final Object target;

	public MultiResultHandler(int mode, Object obj) {
		this.mode = mode;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
			case 0:
				TraderWebSiteStoreViewModel traderWebSiteStoreViewModel = (TraderWebSiteStoreViewModel) this.target;
				ErrorReason errorReason = (ErrorReason) obj;
				traderWebSiteStoreViewModel.isLoading.j(Boolean.FALSE);
				return kotlin.Unit.INSTANCE;
			case 1:
				CertCatalogDetailViewModel certCatalogDetailViewModel = (CertCatalogDetailViewModel) this.target;
				ProductNetwork productNetwork = (ProductNetwork) obj;
				certCatalogDetailViewModel.viewState.j(new CertCatalogDetailViewModel.ViewState.Loaded(productNetwork));
				return kotlin.Unit.INSTANCE;
		}
		// Every mode other than 0 and 1 lands here. The argument must be an Integer, and p's
		// result is returned as it is, whereas the other branches return Unit.
		return CommentAttachmentHolder.p((CommentAttachmentHolder) this.target, (Integer) obj);
	}
}
