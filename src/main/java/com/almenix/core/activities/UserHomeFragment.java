/*
 * Shows the chosen player's summary and sends each button to a navigation method on the hosting
 * MainActivity. onCreateView inflates the layout and fills the name, stars, percent and change-log
 * views from the scenarios service. It then wires the buttons and sets which Facebook button
 * shows. After login, the session callback refreshes the rank service only when the session
 * opened, then runs the visibility switch again. That switch makes exactly one of the rank and
 * login buttons visible.
 */
package com.almenix.core.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.almenix.core.R;
import com.almenix.core.services.IRankService;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ServiceLocator;

/**
 * Home screen of the current user state: its name, stars, progress and the data's change logs,
 * with the ways to play, see the history, rank against Facebook friends and change player.
 */
public class UserHomeFragment extends Fragment{
	
	/**
	 * Set in onCreateView and read later by every click listener, so the host must be a
	 * MainActivity; the cast fails for any other host.
	 */
	private MainActivity _mainActivity;
	private Button _rankButton;
	private Button _authButton;
	
	/**
	 * Both services come from the ServiceLocator singleton when the fragment is built, so the
	 * fragment keeps whichever instances existed at that moment.
	 */
	private final IScenariosService _scenariosService;
	private final IRankService _rankService;
	
	public UserHomeFragment(){
		this._scenariosService = ServiceLocator.getInstance().getScenariosService();
		this._rankService = ServiceLocator.getInstance().getRankService();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_userhome, container, false);
		
		_mainActivity = (MainActivity) this.getActivity();
		
		TextView userNameTextView = (TextView) view.findViewById(R.id.userhome_username);
		TextView starsTextView = (TextView) view.findViewById(R.id.starsTextView);
		TextView percentTextView = (TextView) view.findViewById(R.id.percentTextView);
		TextView changeLogsTextView = (TextView) view.findViewById(R.id.scenario_changeLogs);
		
		// These values are read once each time the view is created; returning to this screen
		// builds a new view and so shows updated stars and percent.
		userNameTextView.setText(_scenariosService.getUserState().getDisplayName());
		starsTextView.setText(String.valueOf(_scenariosService.getTotalUserStars()));
		int percent = 0;
		// Guards against division by zero when there are no scenarios. Integer division truncates:
		// 1 completed of 4 gives 25, and 1 of 3 gives 33.
		if(_scenariosService.size() > 0){
			percent = _scenariosService.getCompletedScenariosCount() * 100 / _scenariosService.size();
		}
		percentTextView.setText(percent + " %");
		// One change-log entry per line; an empty list gives empty text.
		changeLogsTextView.setText(TextUtils.join("\n", _scenariosService.getChangeLogs()));
		
		view.findViewById(R.id.userhome_start).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				_mainActivity.navigateToScenarioFragment();
			}
		});
		
		view.findViewById(R.id.userhome_viewhistory).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				_mainActivity.navigateToCompletedScenariosFragment();
			}
		});
		
		view.findViewById(R.id.userhome_changeuser).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				_mainActivity.navigateToUserStatesFragment();
			}
		});
		
		_rankButton = (Button) view.findViewById(R.id.userhome_rank);
		_rankButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				_mainActivity.navigateToRankFragment();
			}
		});
		
		// Opening a session resolves the Facebook user for the rank service, which then syncs.
		_authButton = (Button) view.findViewById(R.id.authButton);
		_authButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passing true lets the Facebook SDK show its login UI when no valid token is
				// cached.
				Session.openActiveSession(_mainActivity, true, new Session.StatusCallback() {
					
					@Override
					public void call(Session session, SessionState state, Exception exception) {
						// On any state other than opened, including an error, the rank service is
						// not refreshed and only the buttons are reset.
						if(session.isOpened()){
							_rankService.refresh();
						}
						updateFacebookButtons();
					}
				});
			}
		});
		
		// Must run after both button fields are assigned above, since it dereferences them; it
		// also shows the rank button at once when a session is already open.
		updateFacebookButtons();
		
		return view;
	}
	
	/**
	 * Rank needs an open Facebook session; login is offered only while there is none.
	 */
	private void updateFacebookButtons()
	{
		// Null when no session has been set, as after a fresh process start.
		Session session = Session.getActiveSession();
		if(session != null && session.isOpened()){
			_rankButton.setVisibility(View.VISIBLE);
			_authButton.setVisibility(View.GONE);
		}else{
			_rankButton.setVisibility(View.GONE);
			_authButton.setVisibility(View.VISIBLE);
		}
	}
}
