/*
 * Mutable profile of one user, holding an id, display and short names, a culture, and an ordered
 * list of completed scenario ids. The list starts empty in the constructor and grows through
 * addCompletedScenarioId.
 */
package com.almenix.core.model;

import java.util.ArrayList;

public class UserState {
	private int _id;
	private String _displayName;
	private String _shortName;
	private String _culture;
	private ArrayList<Integer> _completedScenariosIds;
	
	public UserState(int id, String displayName, String shortName, String culture){
		_id = id;
		_displayName = displayName;
		_shortName = shortName;
		_culture = culture;
		_completedScenariosIds = new ArrayList<Integer>();
	}

	public int getId() {
		return _id;
	}
	
	public void setId(int id) {
		_id = id;
	}

	public String getDisplayName() {
		return _displayName;
	}

	public String getShortName() {
		return _shortName;
	}

	public String getCulture() {
		return _culture;
	}		
	
	/**
	 * Returns the live list typed as an Iterable, so callers see later additions.
	 */
	public Iterable<Integer> getCompletedScenariosIds() {		
		return _completedScenariosIds;
	}

	/**
	 * Appends without checking, so adding the same id twice stores it twice.
	 */
	public void addCompletedScenarioId(int scenarioId){
		_completedScenariosIds.add(scenarioId);
	}
}
