/*
 * Gson-mapped bundle of the scenarios and change-log lines for one culture. Its fields stay null
 * unless JSON fills them, so the empty instance that ScenariosProvider returns on no match has a
 * null culture and null lists.
 */
package com.almenix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScenarioGroup				
{
    @SerializedName("c") 	
    private String _culture;
    @SerializedName("s") 	
    private ArrayList<Scenario> _scenarios;
    @SerializedName("l")
    private ArrayList<String> _changeLogs;
    
    public ScenarioGroup(){
    }
    
    public String getCulture(){
        return _culture;
    }
    
    public ArrayList<Scenario> getScenarios(){
        return _scenarios;
    }
    
    public ArrayList<String> getChangeLogs(){
    	return _changeLogs;
    }
}
