/*
 * Builds a leaderboard of the user and their Facebook friends, ordered by total stars.
 * onCreateView starts an async Graph request for the user's friends. Its callback passes them to
 * getScoresFor, which builds one row per person with the user first. A background task then
 * fetches friends' completed scenario ids from the rank service and turns them into star totals
 * using the scenario catalogue. It sorts and numbers the rows, and on the UI thread hides the
 * progress bar and shows the list. The logout button clears the Facebook session and returns to
 * the user home screen.
 */
package com.almenix.core.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphMultiResult;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphObjectList;
import com.facebook.model.GraphUser;
import com.almenix.core.R;
import com.almenix.core.model.Rank;
import com.almenix.core.model.RankViewModel;
import com.almenix.core.model.Scenario;
import com.almenix.core.services.IRankService;
import com.almenix.core.services.IScenariosProvider;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RankFragment extends Fragment{
	private MainActivity _mainActivity;
	private final IRankService _rankService;
	private final IScenariosService _scenariosService;
	private final IScenariosProvider _scenariosProvider;
	private Context _context;
    private ListView _ranksListView;
    private ProgressBar _progressBar;
	
	/**
	 * All three services come from the locator, so it must be initialised before this fragment is
	 * constructed.
	 */
	public RankFragment(){
		super();
		_rankService = ServiceLocator.getInstance().getRankService();
		_scenariosService = ServiceLocator.getInstance().getScenariosService();
		_scenariosProvider = ServiceLocator.getInstance().getScenariosProvider();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,   Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_rank, container, false);
		
		_mainActivity = (MainActivity) this.getActivity();
		_context = _mainActivity.getApplicationContext();
		_progressBar =  (ProgressBar) view.findViewById(R.id.progressBar);
		_ranksListView = (ListView) view.findViewById(R.id.rankListView);

	    Button logoutButton = (Button) view.findViewById(R.id.facebook_logout_button);
	    logoutButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    Session session = Session.getActiveSession();
			    // Logout and navigation happen only for an open session. With no session or a
			    // closed one, the tap does nothing.
			    if (session != null ) {
			        if (session.isOpened()) {
			            session.closeAndClearTokenInformation();
			            _mainActivity.navigateToUserHomeFragment();
			        }
			    } 
			}
		});

	    requestMyAppFacebookFriends(Session.getActiveSession());
		return view;
	}
	
	/**
	 * The fields are joined into one comma-separated "fields" parameter. Its order follows the
	 * HashSet's iteration, not the array's.
	 */
	private Request createRequest(Session session) {
		
        Request request = Request.newGraphPathRequest(session, "me/friends", null);

        Set<String> fields = new HashSet<String>();
        String[] requiredFields = new String[] {
                "id",
                "name",
                "picture"
        };
        fields.addAll(Arrays.asList(requiredFields));

        Bundle parameters = request.getParameters();
        parameters.putString("fields", TextUtils.join(",", fields));
        request.setParameters(parameters);

        return request;
    }
	
	private void requestMyAppFacebookFriends(Session session){
		Request request = createRequest(session);
		
        request.setCallback(new Request.Callback() {
            public void onCompleted(Response response) {
                // The view models are built inside the callback, so the list appears only after
                // the friends request completes.
                List<GraphUser> friends = getResults(response);
                getScoresFor(friends);
            }
        });

        request.executeAsync();
    }
	
	private List<GraphUser> getResults(Response response) {
	    GraphMultiResult multiResult = response.getGraphObjectAs(GraphMultiResult.class);
	    // A failed request carries no graph object: then there are no friends to rank.
	    if (multiResult == null) return new ArrayList<GraphUser>();
	    GraphObjectList<GraphObject> data = multiResult.getData();
	    return data.castToListOf(GraphUser.class);
	}
	
	private void getScoresFor(List<GraphUser> users) {
		final ArrayList<String> query = new ArrayList<String>();
		final ArrayList<RankViewModel> output = new ArrayList<RankViewModel>();
		// The user's row has an empty id, so only a Rank with an empty id would replace the local
		// star total set below.
		RankViewModel userRankViewModel = new RankViewModel("", "Vous");
		userRankViewModel.setStars(_scenariosService.getTotalUserStars());
		output.add(userRankViewModel);
		
		for (GraphUser graphUser : users) {
			query.add(graphUser.getId());
			output.add(new RankViewModel(graphUser.getId(), graphUser.getName()));
		}
		
		// Ranks and scenarios are loaded in doInBackground. onPostExecute then touches the views
		// on the UI thread.
		AsyncTask<Void, Void, ArrayList<RankViewModel>> task = new AsyncTask<Void, Void, ArrayList<RankViewModel>>() {
            protected void onPostExecute(ArrayList<RankViewModel> ranksViewModel) {
            	RankAdapter rankAdapter = new RankAdapter(_context, ranksViewModel);
        		_progressBar.setVisibility(View.GONE);
            	_ranksListView.setAdapter(rankAdapter);
            }

            protected ArrayList<RankViewModel> doInBackground(Void... params) {
            	ArrayList<Rank> results = _rankService.getRanks(query);
            	// Scenario stars are looked up in the catalogue for the user's culture.
            	String currentCulture = _scenariosService.getUserState().getCulture();
            	ArrayList<Scenario> scenariosList = _scenariosProvider.load(currentCulture).getScenarios();
            	for (Rank rank : results) {
            		int stars = 0;
            		// Each completed id adds the stars of the first scenario with that id, and
            		// unknown ids add nothing. For example, completed {3, 5} with 2 and 3 stars
            		// gives 5.
            		for (Integer scenarioId : rank.getCompleted()) {
						for (Scenario scenario : scenariosList) {
							if(scenarioId == scenario.getId()){
								stars += scenario.getStars();
								break;
							}
						}
					}
            		
            		// Every view model with the Rank's id gets the total, so a duplicate id
            		// updates each matching row.
            		for (RankViewModel rankViewModel : output) {
						if(rankViewModel.getId().equals(rank.getId())){
							rankViewModel.setStars(stars);
						}
					}
				}
            	
            	// The sort is descending by stars. Collections.sort is stable, so tied rows keep
            	// the user-first order they were added in.
            	Collections.sort(output, new Comparator<RankViewModel>()
                {
                    public int compare(RankViewModel r1, RankViewModel r2)
                    {
                        return r2.getStars() - r1.getStars();
                    }
                });
            	
            	// Ranks are 1-based positions after sorting, so ties still get distinct numbers.
            	// For example, stars 7, 5, 5 get ranks 1, 2, 3.
            	for (int i = 0; i < output.size(); i++) {
					output.get(i).setRank(i + 1);
            	}
            	
            	return output;
            }
        };
        task.execute();
	}

	
	private class RankAdapter extends ArrayAdapter<RankViewModel> {
	    public RankAdapter(Context context, ArrayList<RankViewModel> ranks) {
	       super(context, R.layout.list_item_rank, ranks);
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	       // Get the data item for this position
	       RankViewModel rank = getItem(position);    
	       // Check if an existing view is being reused, otherwise inflate the view
	       View displayRow = convertView;
	       if (displayRow == null) {
	    	   LayoutInflater inflater = _mainActivity.getLayoutInflater();
	    	   displayRow = inflater.inflate(R.layout.list_item_rank, null);
	       }
	       
	       // The name text combines rank and name, for example "1. Vous".
	       if(rank != null){
            	TextView friendName = (TextView) displayRow.findViewById(R.id.friend_name);
            	friendName.setText(rank.getRank() + ". " + rank.getName());
            	TextView friendTotalStars = (TextView) displayRow.findViewById(R.id.friend_stars);
            	friendTotalStars.setText(String.valueOf(rank.getStars()));
			}
	       
	       return displayRow;
		}
	}
	
}
