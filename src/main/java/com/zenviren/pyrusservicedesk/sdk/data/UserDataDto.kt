package com.zenviren.pyrusservicedesk.sdk.data

/** A further user of the same device sent to the desk in a request's `additional_users`. */
class UserDataDto
