package ru.briverio.userdata.domain

/**
 * The mobile meta info sent under mobile_meta_info (MobileMetaRequest, ClientInfoRequest,
 * ProviderDataRequest). No file reads or fills its fields.
 */
class MobileMetaInfo
