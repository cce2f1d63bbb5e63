package ru.briverio.userdata.domain

/** The service's JSON reply: the caller's public address. */
class IpInfo(val ip: String)
