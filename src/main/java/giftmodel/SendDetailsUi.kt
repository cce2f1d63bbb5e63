package giftmodel

import delivery.SendVia

/** How and to whom the gift is sent (GiftViewModel.sendDetails, updateMetaInfo). */
class SendDetailsUi(val via: SendVia, val recipientPhoneNumber: String?)
