// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook;

/**
 * State a session reports to its status callback.
 */
public enum SessionState {
    /**
     * This stub has only two states, whereas the SDK also has created, opening and failure states.
     */
    OPENED,
    CLOSED
}
