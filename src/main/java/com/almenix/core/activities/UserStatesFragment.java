/*
 * Lists the available user states and lets the user pick one. onCreateView gets the list from the
 * user state provider and shows it through the inner adapter. On a tap it passes the chosen state
 * to the scenarios service and then asks the activity to go to the user home screen. Both services
 * come from the locator at construction.
 */
package com.almenix.core.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.R;
import com.almenix.core.model.UserState;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.IUserStateProvider;
import com.almenix.core.services.ServiceLocator;

import java.util.List;

public class UserStatesFragment extends Fragment{
	
	private final IScenariosService _scenariosService;
	
	private MainActivity _mainActivity;
	private ListView _userStatesListView;
	private UserStateAdapter _userStateAdapter;
	
	private final IUserStateProvider _userStateProvider;
	
	public UserStatesFragment(){
		this._scenariosService = ServiceLocator.getInstance().getScenariosService();
		this._userStateProvider = ServiceLocator.getInstance().getUserStateProvider();		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	
	{
		View viewRoot = inflater.inflate(R.layout.fragment_userstates, container, false);
		
		_mainActivity = (MainActivity) this.getActivity();
		_userStatesListView = (ListView) viewRoot.findViewById(R.id.userStatesListView);
		List<UserState> userStates = _userStateProvider.getUserStates();		
				
		_userStateAdapter = new UserStateAdapter(_mainActivity.getApplicationContext(), userStates);
		_userStatesListView.setAdapter(_userStateAdapter);
		_userStatesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The state is set on the scenarios service before navigation starts.
				UserState selectedUserState = (UserState) _userStateAdapter.getItem(position);
				_scenariosService.setUserState(selectedUserState);
				_mainActivity.navigateToUserHomeFragment();				
			}
		});
		
		return viewRoot;
	}	
	
	private class UserStateAdapter extends ArrayAdapter<UserState>
	{
		public UserStateAdapter(Context context, List<UserState> userStates)
		{
			super(context, R.layout.list_item_userstate, userStates);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
             
            // Reuses convertView when the list offers one and inflates a new row only otherwise; a
            // row whose item is null is returned showing whatever the recycled view last held.
            View displayRow = convertView;            
            if (displayRow == null) {
                LayoutInflater inflater = _mainActivity.getLayoutInflater();
                // Inflating with a null parent means the row root's layout parameters from the XML
                // are not applied against the list.
                displayRow = inflater.inflate(R.layout.list_item_userstate, null);
            }
            
            UserState userState = getItem(position);
            
            if(userState != null){
                TextView textViewName = (TextView) displayRow.findViewById(R.id.userstate_name);
                ImageView cultureImageView = (ImageView) displayRow.findViewById(R.id.userstate_cultureimage);
                
                textViewName.setText(userState.getDisplayName());
                
                // The culture code names a drawable resource (e.g. a flag image)
                Resources resources = _mainActivity.getResources();
                // getIdentifier returns 0 when no drawable carries the culture's name, and that 0
                // is then passed to setImageResource.
                int resourceId = resources.getIdentifier(userState.getCulture(), "drawable", _mainActivity.getPackageName());
                cultureImageView.setImageResource(resourceId);
                
            }
             
            return displayRow;
        }
		
	}
}
