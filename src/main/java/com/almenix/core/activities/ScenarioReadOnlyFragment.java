/*
 * Shows one scenario in full, with its real name and complete description rather than a mask, for
 * an id passed in the fragment arguments. The service comes from the locator at construction.
 * onCreateView reads the id, fetches the scenario once and fills four text views, with no
 * listeners or later updates.
 */
package com.almenix.core.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almenix.core.R;
import com.almenix.core.model.Scenario;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ServiceLocator;

public class ScenarioReadOnlyFragment extends Fragment{
	
	private MainActivity _mainActivity;
	
	private final IScenariosService _scenariosService;
	
	private TextView _scenarioIdTextView;
	private TextView _scenarioStarsTextView;
	private TextView _scenarioDescriptionTextView;
	private TextView _scenarioNameTextView;
	
	private int _currentScenarioId;
	private Scenario _currentScenario;
	
	public ScenarioReadOnlyFragment()
	{
		this._scenariosService = ServiceLocator.getInstance().getScenariosService();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	
	{		
		View view = inflater.inflate(R.layout.fragment_scenarioreadonly, container, false);		
		
		_mainActivity = (MainActivity) this.getActivity();
		
		// The caller must supply an arguments bundle with an int under "scenarioId"; if the key is
		// absent getInt yields 0, which is then looked up like any other id.
		_currentScenarioId = getArguments().getInt("scenarioId");
		_currentScenario = _scenariosService.getScenario(_currentScenarioId);
		
		_scenarioIdTextView = (TextView) view.findViewById(R.id.scenario_id);
		_scenarioStarsTextView = (TextView) view.findViewById(R.id.scenario_stars);
		_scenarioDescriptionTextView = (TextView) view.findViewById(R.id.scenario_description);
		_scenarioNameTextView = (TextView) view.findViewById(R.id.scenario_maskedName);
		
		Typeface typeWriterFont = Typeface.createFromAsset(_mainActivity.getAssets(),
                "fonts/typewriter.ttf");
		_scenarioDescriptionTextView.setTypeface(typeWriterFont);
		
		// The header uses the id from the arguments, not the fetched scenario's own id.
		_scenarioIdTextView.setText("Scénario #" + String.valueOf(_currentScenarioId));
		_scenarioStarsTextView.setText(String.valueOf(_currentScenario.getStars()));		
		_scenarioDescriptionTextView.setText(_currentScenario.getDescription());
		_scenarioNameTextView.setText(_currentScenario.getName());
		
		return view;
	}
}
