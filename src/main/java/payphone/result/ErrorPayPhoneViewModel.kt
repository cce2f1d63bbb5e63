/*
 * View model that declares no members and inherits all of its behaviour from ServiceHostBase.
 */
package payphone.result

import app.service.ServiceHostBase

class ErrorPayPhoneViewModel : ServiceHostBase() {

}
