package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bootstrap.User2
import app.navigation4.TicketsListScreenFactory
import deskdata.ConfigurationHolder
import servicedesk.ServiceDesk

/** The desk's host: the user it opens for (KEY_ACCOUNT) and its screens, the tickets list first. */
class MainActivity : FragmentActivity() {

    val user: User2 by lazy {
        User2(intent.getStringExtra("KEY_ACCOUNT")!!, ServiceDesk.APP_ID, ConfigurationHolder.configuration?.userName ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TicketsListScreenFactory().create(this))
                .commit()
        }
    }
}
