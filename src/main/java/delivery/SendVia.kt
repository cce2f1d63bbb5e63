package delivery

/** How a gift reaches its recipient (GiftViewModel's sendDetails.via, the success screen's via): the gift MetaInfo's SendMethod. */
typealias SendVia = sending.SendMethod
