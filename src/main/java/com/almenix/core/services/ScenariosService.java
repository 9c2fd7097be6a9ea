/*
 * Keeps the scenario catalogue for the current user state and tracks which scenarios that state
 * has completed. loadForUserState loads the scenarios for the state's culture and splits them into
 * completed and uncompleted view models, summing the stars of the completed ones; the other
 * methods read or update these lists. tryCompleteScenario moves a scenario between the lists and
 * persists through the user-state provider. The lists are created only in loadForUserState, so a
 * state must be loaded by the constructor or setUserState before the query methods are used.
 */
package com.almenix.core.services;

import com.almenix.core.model.CompletedScenarioViewModel;
import com.almenix.core.model.Scenario;
import com.almenix.core.model.ScenarioGroup;
import com.almenix.core.model.ScenarioViewModel;
import com.almenix.core.model.UserState;

import java.util.ArrayList;
import java.util.Random;

public class ScenariosService implements IScenariosService {

	private int _scenariosSize;
	
	private final Random _random = new Random();
	private final IScenariosProvider _scenariosProvider;
	private final IUserStateProvider _userStateProvider;
	
	private ArrayList<ScenarioViewModel> _scenarios;
	private ArrayList<ScenarioViewModel> _completed;
	private ArrayList<ScenarioViewModel> _uncompleted;
	private ArrayList<String> _changeLogs;
	private UserState _currentUserState;
	private int _totalUserStars;
	
	public ScenariosService(IScenariosProvider scenariosProvider, IUserStateProvider userStateProvider) {
		_scenariosProvider = scenariosProvider;
		_userStateProvider = userStateProvider;
		
		// Without a saved last state nothing is loaded, and the list fields stay null until
		// setUserState is called.
		UserState lastUserState = _userStateProvider.getLastUserState();
		if (lastUserState != null) {
			loadForUserState(lastUserState);
		}
	}

	@Override
	public int size() {
		return _scenariosSize;
	}

	@Override
	public boolean hasUncompletedScenarios() {
		return _uncompleted.size() > 0;
	}
	
	@Override
	public int getUncompletedScenariosCount() {
		// Derived from the total rather than from _uncompleted: with 10 scenarios and 3 completed
		// it returns 7.
		return _scenariosSize - _completed.size();
	}
	
	@Override
	public Scenario getRandomUncompletedScenario(int except) {
		if (hasUncompletedScenarios()) {
			ArrayList<ScenarioViewModel> partialUncompleted = new ArrayList<ScenarioViewModel>();
			for (int i = 0; i < _uncompleted.size(); i++) {
				ScenarioViewModel current = _uncompleted.get(i);
				// The excluded id is filtered out, unless it is the only uncompleted scenario left.
				if (current.getScenario().getId() != except) 
				{
					partialUncompleted.add(current);
				}
			}
			
			// Example: with uncompleted ids {4} and except 4, the filtered list is empty, so
			// scenario 4 is still returned.
			return innerGetRandomUncompletedScenario(partialUncompleted.isEmpty() ? _uncompleted : partialUncompleted);
		}
		
		return null;
	}
	
	private Scenario innerGetRandomUncompletedScenario(ArrayList<ScenarioViewModel> uncompletedItems) {
		// nextInt(size) yields an index from 0 to size-1; callers pass only non-empty lists, since
		// nextInt(0) throws IllegalArgumentException.
		ScenarioViewModel scenario = uncompletedItems.get(_random.nextInt(uncompletedItems.size()));
		return scenario.getScenario();
	}
	
	@Override
	public Scenario getRandomUncompletedScenario() {
		return !hasUncompletedScenarios() ? null : innerGetRandomUncompletedScenario(_uncompleted);
	}
	
	@Override
	public boolean tryCompleteScenario(int scenarioId, String name) {
		ScenarioViewModel scenarioViewModel = findScenarioViewModel(scenarioId);
		// A null result means the completion was refused, and no list, counter or file is changed.
		CompletedScenarioViewModel completedScenarioViewModel = scenarioViewModel.tryComplete(name);
		
		if (completedScenarioViewModel == null) {
			
			return false;
		}
		else {
			// The completed view model replaces the old one in _scenarios but is appended at the
			// end, so catalogue order shifts after each completion.
			_scenarios.remove(scenarioViewModel);
			_scenarios.add(completedScenarioViewModel);
			
			_uncompleted.remove(scenarioViewModel);
			_completed.add(scenarioViewModel);
			
			_totalUserStars += scenarioViewModel.getScenario().getStars();
			_currentUserState.addCompletedScenarioId(scenarioId);
			
			_userStateProvider.save();
			
			return true;
		}
	}
	
	@Override
	public void setScenarioCompleted(int scenarioId) {
		// Only the stored ids change; the completed and uncompleted lists and the star total stay
		// as they were until the state is loaded again.
		_currentUserState.addCompletedScenarioId(scenarioId);
		
		_userStateProvider.save();
	}

	@Override
	public Iterable<Scenario> getCompletedScenarios() {
		ArrayList<Scenario> completedScenarios = new ArrayList<Scenario>();
		for (ScenarioViewModel scenarioViewModel : _completed) {
			completedScenarios.add(scenarioViewModel.getScenario());
		}
		
		return completedScenarios;
	}
	
	@Override
	public int getCompletedScenariosCount() {
		return _completed.size();
	}
	
	@Override
	public Scenario getScenario(int scenarioId) {
		return findScenarioViewModel(scenarioId).getScenario();
	}
	
	private void loadForUserState(UserState userState) {
		_currentUserState = userState; 
		
		ScenarioGroup scenarioGroup = _scenariosProvider.load(_currentUserState.getCulture());
		
		_changeLogs = new ArrayList<String>();
		_scenarios = new ArrayList<ScenarioViewModel>();
		_uncompleted = new ArrayList<ScenarioViewModel>();
		_completed = new ArrayList<ScenarioViewModel>();
		_totalUserStars = 0;
		_scenariosSize = 0;
		
		for (String changeLog : scenarioGroup.getChangeLogs()) {
			_changeLogs.add(changeLog);
		}
		
		for (Scenario scenario : scenarioGroup.getScenarios()) {
			boolean completed = false;
			ScenarioViewModel viewModel = null;
			// Example: with completed ids {2, 5}, scenario 5 becomes a CompletedScenarioViewModel
			// and its stars are counted, while scenario 3 falls through to a plain uncompleted
			// view model.
			for (int scenarioId : _currentUserState.getCompletedScenariosIds()) {
				if (scenario.getId() == scenarioId) {
					viewModel = new CompletedScenarioViewModel(scenario);
					_completed.add(viewModel);
					
					_totalUserStars += scenario.getStars();
					completed = true;
				}
			}
			
			if (!completed) {
				viewModel = new ScenarioViewModel(scenario);
				_uncompleted.add(viewModel);
			}
			
			_scenarios.add(viewModel);
			_scenariosSize++;
		}
	}
	
	private ScenarioViewModel findScenarioViewModel(int scenarioId) {
		for (ScenarioViewModel scenarioViewModel : _scenarios) {
			if (scenarioViewModel.getScenario().getId() == scenarioId) {
				return scenarioViewModel;
			}
		}
		
		return null;
	}

	@Override
	public UserState getUserState() {
		return _currentUserState;
	}
	
	@Override
	public void setUserState(UserState userState) {
		loadForUserState(userState);
		// The state is loaded before it is saved as the last one, so the next start reloads it in
		// the constructor.
		_userStateProvider.setLastUserState(_currentUserState);
	}

	@Override
	public int getTotalUserStars() {
		return _totalUserStars;
	}

	@Override
	public ArrayList<String> getChangeLogs() {
		return _changeLogs;
	}
}
