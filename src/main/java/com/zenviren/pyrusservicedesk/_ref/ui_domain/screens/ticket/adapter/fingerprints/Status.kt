package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints

/** An attachment's upload state: uploading, uploaded, failed. */
enum class Status { Processing, Completed, Error }
