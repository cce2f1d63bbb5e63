package app.rpc;

import app.device.VisitorDevice;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;
import app.visitor.VisitorApplication;

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class VisitorClient extends TServiceClient {

// The request goes out through sendBase and the reply is read through receiveBase. A set success is returned even
// if error is also set. If neither is set, TApplicationException is thrown with code 5.
public final AuthenticationResult getVisitorApplicationToken(VisitorApplication app)
{
  try {
    GetVisitorApplicationTokenArgs args = new GetVisitorApplicationTokenArgs();
    args.visitorApplication=app;
    sendBase("getVisitorApplicationToken",
args);
    GetVisitorApplicationTokenResult result = new GetVisitorApplicationTokenResult();
    receiveBase(result, "getVisitorApplicationToken");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.error != null) {
      throw result.error;
    }
    throw new TApplicationException(5, "getVisitorApplicationToken failed: unknown result");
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
    sendBase("getVisitorDeviceToken",
args);
    GetVisitorDeviceTokenResult result = new GetVisitorDeviceTokenResult();
    receiveBase(result, "getVisitorDeviceToken");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.error != null) {
      throw result.error;
    }
    throw new TApplicationException(5, "getVisitorDeviceToken failed: unknown result");
  } catch (Throwable e) {
    throw sneakyThrow(e);
  }
}


   public VisitorClient(TProtocol inputProtocol,
      TProtocol outputProtocol) {
    super(inputProtocol,outputProtocol);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
