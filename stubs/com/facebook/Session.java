// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook;

import android.app.Activity;

import com.facebook.model.GraphUser;
import com.facebook.model.StandInGraphObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Logging in opens the active session as the stand-in's user, with no network and no login screen.
 * The session's friends are the ones a caller, such as a test, adds; closing the session clears it.
 */
public class Session {

    public static final String STAND_IN_USER_ID = "100000000000001";
    public static final String STAND_IN_USER_NAME = "Stand-in User";

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session _activeSession;

    private SessionState _state = SessionState.OPENED;
    private final GraphUser _user = new StandInGraphObject(STAND_IN_USER_ID, STAND_IN_USER_NAME);
    private final List<GraphUser> _friends = new ArrayList<GraphUser>();

    public static Session getActiveSession() {
        return _activeSession;
    }

    public static void setActiveSession(Session session) {
        _activeSession = session;
    }

    /**
     * allowLoginUI is ignored here; the SDK opens without a login screen only from a cached token.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        _activeSession = new Session();
        callback.call(_activeSession, _activeSession._state, null);
        return _activeSession;
    }

    public boolean isOpened() {
        return _state == SessionState.OPENED;
    }

    public void closeAndClearTokenInformation() {
        _state = SessionState.CLOSED;
        _friends.clear();
    }

    public void addStandInFriend(String id, String name) {
        _friends.add(new StandInGraphObject(id, name));
    }

    GraphUser getUser() {
        return isOpened() ? _user : null;
    }

    List<GraphUser> getFriends() {
        return _friends;
    }
}
