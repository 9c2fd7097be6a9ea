/*
 * Loads scenario data for one culture. It prefers a downloaded file in app storage over the
 * bundled asset, and parses the whole JSON array of culture groups with Gson. It returns the first
 * group whose culture matches exactly, or an empty ScenarioGroup when none matches. updateStore
 * has an empty body.
 */
package com.almenix.core.services;

import android.content.Context;

import com.google.gson.Gson;
import com.almenix.core.model.ScenarioGroup;
import com.almenix.core.model.ScenarioGroupList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ScenariosProvider implements IScenariosProvider	{					
	/**
	 * Name of the bundled asset, which differs from the downloaded file name used below.
	 */
	private final String SCENARIOS_FILE_NAME = "reference.dat";
	private final Context _context;
	
	public ScenariosProvider(Context context){
		_context = context;
	}

	public void updateStore(){
	}

	@Override
	public ScenarioGroup load(String culture) {
		ScenarioGroupList scenarioGroups;
		Gson gson = new Gson();
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;

		// A downloaded update is stored as "references.dat" and takes precedence over the bundled asset.
		String fileName = "references.dat";
		File file = _context.getFileStreamPath(fileName);

		if(file.exists()){
			try {
				inputStream = _context.openFileInput(fileName);
			} catch (FileNotFoundException e) {
			}
		} else {
			try {
				inputStream = _context.getAssets().open(SCENARIOS_FILE_NAME);
			} catch (IOException e) {
			}
		}
		
		inputStreamReader = new InputStreamReader(inputStream);
		// The whole file is parsed even though only one group is returned.
		scenarioGroups = gson.fromJson(inputStreamReader, ScenarioGroupList.class);
		
		if(inputStreamReader != null){
			try {
				inputStreamReader.close();
			} catch (IOException e) {
			}
		}
		
		// The comparison is exact and case-sensitive, so "en" does not match "EN", and the first
		// match wins if several groups share a culture.
		for(ScenarioGroup scenarioGroup  : scenarioGroups){		
			if(scenarioGroup.getCulture().equals(culture)){							
				return scenarioGroup;
			}
		}
	    	
		// With no match, the returned group's culture, scenario list and change-log list are all
		// null.
		return new ScenarioGroup();
    }
}
