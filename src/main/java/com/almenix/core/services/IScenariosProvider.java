/*
 * Contract for loading one culture's scenario group and for updating the stored data.
 */
package com.almenix.core.services;

import com.almenix.core.model.ScenarioGroup;

public interface IScenariosProvider	{					
	ScenarioGroup load(String culture);	
	void updateStore();
}
