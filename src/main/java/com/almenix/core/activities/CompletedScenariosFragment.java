/*
 * Shows the scenarios the user has completed, each row with its id, name and star icons, or a
 * placeholder view when there are none. The constructor takes the scenarios service from the
 * ServiceLocator. onCreateView reads the completed scenarios once, binds them to the inner adapter
 * and wires the back button and row taps to MainActivity. A tapped row opens that scenario
 * read-only by its id.
 */
package com.almenix.core.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.R;
import com.almenix.core.model.Scenario;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class CompletedScenariosFragment extends Fragment{
	
	private MainActivity _mainActivity;
	private final IScenariosService _scenariosService;
    private ListView _completedScenariosListView;
    private CompletedScenariosAdapter _completedScenariosAdapter;
	private Button _backToUserHomeButton;
	private View _noCompletedScenarios;
	private View _completedScenarios;
	
	/**
	 * The locator must already be initialised when this runs, including when the system recreates
	 * the fragment, because the service is read here rather than in onCreateView.
	 */
	public CompletedScenariosFragment() {
		_scenariosService = ServiceLocator.getInstance().getScenariosService();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,   Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.fragment_completed_scenarios, container, false);
        
        // The host must be a MainActivity. The reference is used for back and navigation, and by
        // the adapter to inflate rows.
        _mainActivity = (MainActivity) getActivity();
        
        Context context = getActivity().getApplicationContext();
        
        // The scenarios are copied into a list so the adapter can hold them and so the empty check
        // below can use its size.
        ArrayList<Scenario> scenarios = new ArrayList<Scenario>();
        for(Scenario scenario : _scenariosService.getCompletedScenarios()){
	            scenarios.add(scenario);
	    }
        
        _backToUserHomeButton = (Button)view.findViewById(R.id.backToUserHome);
        _backToUserHomeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// MainActivity finishes only when the top back-stack entry is UserStatesFragment.
				// This screen has its own tag, so back pops it.
				_mainActivity.onBackPressed();
			}
		});

        _completedScenariosAdapter = new CompletedScenariosAdapter(context, scenarios);
        
        _completedScenariosListView = (ListView) view.findViewById(R.id.completedScenariosListView);
        _completedScenariosListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The position indexes the adapter's list, so the scenario matches the tapped row.
				Scenario scenario = _completedScenariosAdapter.getItem(position);
				_mainActivity.navigateToScenarioReadonly(scenario.getId());
			}
		});
        _completedScenariosListView.setAdapter(_completedScenariosAdapter);
      
        _completedScenarios = view.findViewById(R.id.completedScenarios);
        _noCompletedScenarios = view.findViewById(R.id.noCompletedScenarios);
        
        // Exactly one of the placeholder and the list container is visible. With zero scenarios
        // only the placeholder shows.
        if(scenarios.size() > 0){
        	_noCompletedScenarios.setVisibility(View.GONE);
        	_completedScenariosListView.setVisibility(View.VISIBLE);
        	_completedScenarios.setVisibility(View.VISIBLE);
        }else{
        	_noCompletedScenarios.setVisibility(View.VISIBLE);
        	_completedScenariosListView.setVisibility(View.GONE);
        	_completedScenarios.setVisibility(View.GONE);
        }
        
        return view;
    }
    
    private class CompletedScenariosAdapter extends ArrayAdapter<Scenario> {
		public CompletedScenariosAdapter(Context context, List<Scenario> scenarios) {
	        super(context, R.layout.list_item_completed_scenario, scenarios);
	    }
		
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        View displayRow = convertView;

	        // A new row is inflated only when the ListView has no recycled row to hand back.
	        if (displayRow == null) {
	            LayoutInflater inflater = _mainActivity.getLayoutInflater();
	            displayRow = inflater.inflate(R.layout.list_item_completed_scenario, null);

	        }
	        
	        Scenario scenario = getItem(position);

            if (scenario != null) {
            	
                TextView scenarioName = (TextView) displayRow.findViewById(R.id.scenario_name);
                TextView scenarioId = (TextView) displayRow.findViewById(R.id.scenario_id);
                
                View scenarioStars2 = displayRow.findViewById(R.id.scenario_StarsIcon2);
                View scenarioStars3 = displayRow.findViewById(R.id.scenario_StarsIcon3);
                // Both icons are hidden first because a recycled row keeps the visibility set for
                // its previous scenario.
                scenarioStars2.setVisibility(View.GONE);
                scenarioStars3.setVisibility(View.GONE);
                
                scenarioId.setText("# " + String.valueOf(scenario.getId()));
                
                // Stars 2 shows one extra icon and 3 shows both. Any other value, such as 1 or 0,
                // leaves both hidden.
                int stars = scenario.getStars();
                if(stars == 2){
                	scenarioStars2.setVisibility(View.VISIBLE);
                }else if(stars == 3){
                	scenarioStars2.setVisibility(View.VISIBLE);
                	scenarioStars3.setVisibility(View.VISIBLE);
                }
                scenarioName.setText(scenario.getName());
            }
	            
            return displayRow;
	    	}
		}
}
