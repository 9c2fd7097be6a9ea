/*
 * Scenario view model variant that always reports itself as completed while wrapping the same
 * scenario.
 */
package com.almenix.core.model;

public class CompletedScenarioViewModel extends ScenarioViewModel {

	public CompletedScenarioViewModel(Scenario scenario) {
		super(scenario);
	}
	
	@Override
    public boolean getIsCompleted(){
        return true;
    }

}
