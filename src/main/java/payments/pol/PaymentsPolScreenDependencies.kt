package payments.pol

import app.forwarding.AppConfig
import dependencies.AppDependencies

/**
 * Found by this interface's class in the fragment's dependency map.
 */
interface PaymentsPolScreenDependencies : AppDependencies {
  fun appConfig(): AppConfig
}
