package app.callable

import app.checker.ConfigCheckerConnection
import java.util.concurrent.Callable

// Each check asks the bound root-check service (ConfigCheckerConnection.service) for one result.

class LinkAddressTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isMagiskInPath()
}

class LinkPropertiesTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isRootGranted()
}

class ProxyHostTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isBootVerified()
}

class ProxyPortTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Int> {
    override fun call(): Int = connection.service!!.getStatusCode()
}

class ProxyExclusionTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isMagiskDetected()
}

class ProxyTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isMagiskHidden()
}

class ProxyStateTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Boolean> {
    override fun call(): Boolean = connection.service!!.isZygiskEnabled()
}

class Inet4AddressTask(val kind: Int, val connection: ConfigCheckerConnection) : Callable<Int> {
    override fun call(): Int = connection.service!!.getCheckResult()
}
