/*
 * Session callback that answers every request with an already completed future holding
 * CommandResult(-6), after the session checks the controller. The request code is not consulted.
 * Also offers a helper that joins three strings into one StringBuilder.
 */
package errors2;

import futures.FutureUtils;

import mapping.PlayerHolder;

import sensor.SensorListener;

import session.CommandResult;
import session.Controllers;
import session.SessionHost;
import session.SessionImpl;

public final class ErrorCallHandler implements SessionHost.Callback {

    public ErrorCallHandler(String str, SensorListener listener) {}

    public static StringBuilder concatenate(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    @Override
    public Object onRequest(SessionImpl session, Controllers.Info controller, int i) {

        PlayerHolder player = session.player;
        session.checkController(controller);
        player.getClass();

        return FutureUtils.completed(new CommandResult(-6));
    }
}
