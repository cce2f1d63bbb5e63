package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.token.AppInjector
import app.auth.token.AuthCredentials
import app.bootstrap.AppGlobals
import app.bootstrap.User2
import app.navigation4.TicketsListScreenFactory
import com.github.terrakok.cicerone.androidx.AppNavigator
import deskdata.ConfigurationHolder
import servicedesk.ServiceDesk

/** The desk's host: the user it opens for (KEY_ACCOUNT), the desk's session for that user and its screens, the tickets list first. */
class MainActivity : FragmentActivity() {

    val user: User2 by lazy {
        User2(intent.getStringExtra("KEY_ACCOUNT")!!, ServiceDesk.APP_ID, ConfigurationHolder.configuration?.userName ?: "")
    }

    internal val session: AppInjector by lazy {
        val credentials = AuthCredentials.CredentialsV3(DOMAIN, user.userId, user.userId, listOf(user), emptyList())
        AppInjector(applicationContext, credentials, lifecycleScope, getSharedPreferences("service_desk", MODE_PRIVATE))
    }

    /** Runs the desk router's commands (a ticket the add-ticket sheet opens) in the activity's content. */
    private val navigator by lazy { AppNavigator(this, android.R.id.content) }

    override fun onResumeFragments() {
        super.onResumeFragments()
        session.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        session.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The desk's files read the session from AppGlobals (the add-ticket sheet, the refresh throttle, the reset).
        AppGlobals.injector = session
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TicketsListScreenFactory().create(this))
                .commit()
        }
    }

    private companion object {
        /** The desk server's domain, which its files' addresses name. */
        const val DOMAIN = "helpdesk.example"
    }
}
