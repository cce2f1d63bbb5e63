package app.rpc;

import app.device.VisitorDevice;
import app.visitor.VisitorApplication;

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class VisitorClient extends fg.h_2 {

// The request goes out through b and the reply is read through a. A set success is returned even
// if error is also set. If neither is set, fg.c_2 is thrown with code 5.
public final AuthenticationResult getVisitorApplicationToken(VisitorApplication app)
{
  try {
    GetVisitorApplicationTokenArgs args = new GetVisitorApplicationTokenArgs();
    args.visitorApplication=app;
    b(args, 
"getVisitorApplicationToken");
    GetVisitorApplicationTokenResult result = new GetVisitorApplicationTokenResult();
    a(result, "getVisitorApplicationToken");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.error != null) {
      throw result.error;
    }
    throw new fg.c_2(5, "getVisitorApplicationToken failed: unknown result");
  } catch (Throwable e) {
    // Anything caught is rethrown unchanged, checked exceptions included. The call never returns
    // normally.
    throw sneakyThrow(e);
  }
}

// This follows the same send, read and dispatch steps as getVisitorApplicationToken.
public final AuthenticationResult getVisitorDeviceToken(VisitorDevice dev)
{
  try {
    GetVisitorDeviceTokenArgs args = new GetVisitorDeviceTokenArgs();
    args.visitorDevice=dev;
    b(args, 
"getVisitorDeviceToken");
    GetVisitorDeviceTokenResult result = new GetVisitorDeviceTokenResult();
    a(result, "getVisitorDeviceToken");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.error != null) {
      throw result.error;
    }
    throw new fg.c_2(5, "getVisitorDeviceToken failed: unknown result");
  } catch (Throwable e) {
    throw sneakyThrow(e);
  }
}


   public VisitorClient(hg.a_2 inputProtocol,
      hg.a_2 outputProtocol) {
    super(inputProtocol,outputProtocol);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
