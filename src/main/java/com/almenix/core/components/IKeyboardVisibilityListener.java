/*
 * Callback contract reporting true or false whenever keyboard visibility changes.
 */
package com.almenix.core.components;

public interface IKeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean keyboardVisible);
}
