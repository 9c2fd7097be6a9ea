/*
 * Contract for listing stored user states, tracking the last one used, and persisting them.
 */
package com.almenix.core.services;

import com.almenix.core.model.UserState;

import java.util.ArrayList;

public interface IUserStateProvider {
	ArrayList<UserState> getUserStates();
	UserState getLastUserState();

	void setLastUserState(UserState userState);

	void save();
}
