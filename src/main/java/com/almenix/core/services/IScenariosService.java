/*
 * Contract for scenario progress around a current UserState. It covers counting, looking up and
 * randomly picking scenarios, checking guesses, marking completions, summing stars and reading
 * change logs.
 */
package com.almenix.core.services;

import com.almenix.core.model.Scenario;
import com.almenix.core.model.UserState;

import java.util.ArrayList;

public interface IScenariosService {
	int size();	
	UserState getUserState();
	void setUserState(UserState userState);
	int getCompletedScenariosCount();
	int getUncompletedScenariosCount();
	Iterable<Scenario> getCompletedScenarios();
	Scenario getRandomUncompletedScenario();
	Scenario getRandomUncompletedScenario(int previousId);
	Scenario getScenario(int id);
	int getTotalUserStars();
	boolean tryCompleteScenario(int scenarioId, String userInput);
	void setScenarioCompleted(int scenarioId);
	ArrayList<String> getChangeLogs();
	boolean hasUncompletedScenarios();
}
