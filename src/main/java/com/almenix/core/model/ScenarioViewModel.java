/*
 * Wraps a Scenario for guessing. The constructor counts the underscore blanks in the masked name.
 * canInputMore checks typed length against that count, and mergeMask shows the typed text inside
 * the blanks. tryComplete compares a guess with the valid name ignoring case, and returns a
 * completed view model on a match or null otherwise.
 */
package com.almenix.core.model;

public class ScenarioViewModel {
    private final Scenario _scenario;
    private final int _maxUserInputLength;
    
    public ScenarioViewModel(Scenario scenario){
    	_scenario = scenario;
		// The blank count is computed once and fixed. Example: mask "A_B__" has three underscores,
		// so _maxUserInputLength is 3.
		char[] scenarioMask = _scenario.getMaskedName().toCharArray();
		int maxUserInputLength = 0;
		for(int i = 0; i < scenarioMask.length; i++){
			if(scenarioMask[i] == '_'){
				maxUserInputLength++;
			}
		}
		_maxUserInputLength = maxUserInputLength;
    }
    
    public Scenario getScenario(){
        return _scenario;
    }
    
    public CompletedScenarioViewModel tryComplete(String input){
        // Both sides are lowercased with the default locale, so "Paris" matches "pARIS". Any other
        // spelling returns null rather than throwing.
        if (!_scenario.getValidName().toLowerCase().equals(input.toLowerCase())){
            return null;
        }
        
        return new CompletedScenarioViewModel(_scenario);
    }
    
    public boolean getIsCompleted(){
        return false;
    }
	
    public Boolean canInputMore(String userInput){
    	// A length equal to the blank count still passes. With three blanks, "abc" returns true
    	// and "abcd" returns false.
    	if(userInput.length() <= _maxUserInputLength){
    		return true;
    	}else {
    		return false;
    	}
    }

	/**
	 * Fills blanks left to right with input characters; e.g. mask "A_B__" with "xy" gives "AxBy_".
	 * Extra input beyond the blanks is ignored.
	 */
	public String mergeMask(String userInput) {
		char[] scenarioMask = _scenario.getMaskedName().toCharArray();
		char[] userInputChars = userInput.toCharArray();
		int currentUserInputPosition = 0;
		StringBuilder stringBuilder = new StringBuilder();
		
		for(int i = 0; i < scenarioMask.length; i++){
			if(scenarioMask[i] == '_'){
				if(currentUserInputPosition < userInputChars.length){
					stringBuilder.append(userInputChars[currentUserInputPosition]);
				}else{
					stringBuilder.append('_');
				}
				// The counter advances once per blank whether or not input remains, so each later
				// blank prints an underscore.
				currentUserInputPosition++;
			}else{
				stringBuilder.append(scenarioMask[i]);
			}
		}
		
		return stringBuilder.toString();
	}
}
