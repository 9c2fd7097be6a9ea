// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.model.StandInGraphObject;

/**
 * Answers "me" with the session's user and "me/friends" with its friends, from the session itself;
 * the callback runs on the main thread, as the SDK's does. Any other path answers no graph object.
 */
public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private final Session _session;
    private final String _graphPath;
    private Bundle _parameters = new Bundle();
    private Callback _callback;

    private Request(Session session, String graphPath, Callback callback) {
        _session = session;
        _graphPath = graphPath;
        _callback = callback;
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "me", new Callback() {
            @Override
            public void onCompleted(Response response) {
                callback.onCompleted(response.getGraphObjectAs(GraphUser.class), response);
            }
        });
    }

    public static Request newGraphPathRequest(Session session, String graphPath, Callback callback) {
        return new Request(session, graphPath, callback);
    }

    public Bundle getParameters() {
        return _parameters;
    }

    public void setParameters(Bundle parameters) {
        _parameters = parameters;
    }

    public void setCallback(Callback callback) {
        _callback = callback;
    }

    /**
     * This stub returns nothing, whereas the SDK's executeAsync returns a RequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (_callback != null) {
                    _callback.onCompleted(new Response(answer()));
                }
            }
        });
    }

    private GraphObject answer() {
        if (_session == null || !_session.isOpened()) {
            return null;
        }
        if ("me".equals(_graphPath)) {
            return _session.getUser();
        }
        if ("me/friends".equals(_graphPath)) {
            return new StandInGraphObject(_session.getFriends());
        }
        return null;
    }
}
