/*
 * Holds the list of user states, one per culture, and the last chosen state, persisting both as
 * text files in the app's files directory. On construction it reads the saved states, or writes
 * two defaults on a first run, and adds any default culture missing from the file. save rewrites
 * the whole states file; setLastUserState rewrites the last-state file with the chosen id. Read
 * and write errors are logged and not rethrown.
 */
package com.almenix.core.services;

import android.content.Context;
import android.util.Log;

import com.almenix.core.model.UserState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

public class UserStateProvider implements IUserStateProvider {

	/**
	 * File names under context.getFilesDir(): one holds all states, the other only the id of the
	 * last state.
	 */
	private static String USER_STATES_FILE_NAME = "userstates";
	private static String LAST_USER_STATE = "lastuserstate";
	
	private UserState _lastUserState;
	
	private final ArrayList<UserState> _userStates = new ArrayList<UserState>();
	private final Context _context;
	
	public UserStateProvider(Context context) {
		_context = context;

		ArrayList<UserState> initialization = initializeUserStates();
				
		ArrayList<UserState> userStates = loadUserStates(_context);
		// A null result means no states file exists yet; in that case the last state stays null.
		if (userStates == null) {
			userStates = initialization;
			saveUserStates(_context, userStates);
		}
		else {
			mergeUserStates(initialization, userStates);
			_lastUserState = loadLastUserState(_context, userStates);
		}
		
		for (UserState userState : userStates) {
			_userStates.add(userState);
		}
	}
	
	@Override
	public UserState getLastUserState() {
		return _lastUserState;
	}

	@Override
	public void setLastUserState(UserState userState) {
		_lastUserState = userState;
		saveLastUserState(_context, _lastUserState);
	}
	
	@Override
	public void save() {
		saveUserStates(_context, _userStates);
	}
	
	private ArrayList<UserState> loadUserStates(Context context) {
		ArrayList<UserState> userStates = new ArrayList<UserState>();
		
		try {
			File fileToLoad = new File(context.getFilesDir(), USER_STATES_FILE_NAME);
			if (!fileToLoad.exists()) {
				// Returning null rather than an empty list lets the constructor tell a first run
				// from an empty file.
				return null;
			}
			
			FileReader fr = new FileReader(fileToLoad);
			BufferedReader input = new BufferedReader(fr);
			
			String currentLine = input.readLine();
			while (currentLine != null) {
				String[] parts = currentLine.split(";");
				// The first four fields are required; a line with fewer makes the index fail and
				// ends reading through the catch.
				UserState userState = new UserState(Integer.parseInt(parts[0]), parts[1], parts[2], parts[3]);
				
				// A state with no completed ids is written with an empty last field, which split
				// drops, so its line has four parts. Example: "1;a;b;en;3,5," gives five parts and
				// ids 3 and 5, because split also drops the empty item after the last comma.
				if (parts.length == 5) {
					String[] completedScenarios = parts[4].split(",");
					for (int i = 0 ; i < completedScenarios.length; i++) {
						userState.addCompletedScenarioId(Integer.parseInt(completedScenarios[i]));
					}
				}
				
				userStates.add(userState);
				currentLine = input.readLine();
			}
			
			input.close();
			fr.close();
		}
		catch (Exception e) {
			// States read before the failure are kept
			Log.e("Application", e.getMessage());
		}
		
		return userStates;
	}
	
	private static UserState loadLastUserState(Context context, ArrayList<UserState> userStates) {
		try {
			File fileToLoad = new File(context.getFilesDir(), LAST_USER_STATE);
			if (!fileToLoad.exists()) {
				return null;
			}
			
			FileReader fr = new FileReader(fileToLoad);
			BufferedReader input = new BufferedReader(fr);
			String currentLine = input.readLine();
			// Only the first line is read; a missing file, a non-numeric line or an unknown id all
			// end in null.
			int userStateId = Integer.parseInt(currentLine);
			
			input.close();
			fr.close();
			
			for (UserState userState : userStates) {
				if (userState.getId() == userStateId) {
					return userState;
				}
			}
		}
		catch (Exception e) {
			Log.e("Application", e.getMessage());
		}
		
		return null;
	}
	
	private static void saveLastUserState(Context context, UserState userState) {
		try {
			File file = new File(context.getFilesDir(), LAST_USER_STATE);
			if (file.exists()) {
				file.delete();
			}
			
			FileWriter fr = new FileWriter(file);
			// Only the id is written, with no line break, which loadLastUserState reads back as
			// its first line.
			fr.write(String.valueOf(userState.getId()));
			
			fr.close();
		}
		catch (Exception e) {
			Log.e("Application", e.getMessage());
		}
	}
	
	private void mergeUserStates(ArrayList<UserState> mergeWith, ArrayList<UserState> mergeIn) {
		boolean haveChanges = false;
		// Example: a file holding only culture "en" with id 1 gets the "fr" default appended with
		// id 2.
		for (UserState userState : mergeWith) {
			boolean exists = false;
			for (UserState mergeInState : mergeIn) {
				if (userState.getCulture().equals(mergeInState.getCulture())) {
					exists = true;
				}
			}
			
			if (!exists) {
				haveChanges = true;
				userState.setId(getMaxId(mergeIn));
				mergeIn.add(userState);
			}
		}
		
		if (haveChanges) {
			saveUserStates(_context, mergeIn);
		}
	}
	
	private static ArrayList<UserState> initializeUserStates() {
		ArrayList<UserState> userStates = new ArrayList<UserState>();

		// getMaxId on the growing list gives the defaults ids 1 and 2.
		userStates.add(new UserState(getMaxId(userStates), 
				"English and international movies", 
				"English and international",
				"en"));
		
		userStates.add(new UserState(getMaxId(userStates), 
				"Films français et internationaux", 
				"Français et internationnaux",
				"fr"));
		
		return userStates;
	}
	
	/**
	 * Returns one more than the highest id, not the highest itself: an empty list gives 1 and ids
	 * {1, 2, 4} give 5.
	 */
	private static int getMaxId(ArrayList<UserState> userStates) {
		int maxId = 0;
		for (int i = 0; i < userStates.size(); i++) {
			if (userStates.get(i).getId() > maxId) {
				maxId = userStates.get(i).getId();
			}
		}
		return maxId + 1;
	}
 	
	private static void saveUserStates(Context context, ArrayList<UserState> userStates) {
		try {
			File file = new File(context.getFilesDir(), USER_STATES_FILE_NAME);
			if (file.exists()) {
				file.delete();
			}
			
			FileWriter fr = new FileWriter(file);
			for (UserState userState : userStates) {
				String completedScenariosString = "";
				for (Integer completedScenarioId: userState.getCompletedScenariosIds()) {
					completedScenariosString += completedScenarioId + ",";
				}
				
				// One line per state: id;displayName;shortName;culture;completed ids separated by commas
				fr.write(String.format("%s;%s;%s;%s;%s\r\n",
						userState.getId(),
						userState.getDisplayName(),
						userState.getShortName(),
						userState.getCulture(),
						completedScenariosString));
			}
			fr.close();
		}
		catch (Exception e) {
			Log.e("Application", e.getMessage());
		}
	}

	@Override
	public ArrayList<UserState> getUserStates() {
		// Returns the internal list itself, the same one that save writes.
		return _userStates;
	}
}
