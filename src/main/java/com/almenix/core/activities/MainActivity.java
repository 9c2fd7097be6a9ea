package com.almenix.core.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.almenix.core.R;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ScenariosProviderRefreshTask;
import com.almenix.core.services.ServiceLocator;

public class MainActivity extends FragmentActivity {

	@Override
	public void onBackPressed() {
		String topBackStackTag =  getActiveFragmentTag();
		// The user-states screen at the top of the back stack ends the activity instead of
		// popping, so back never returns to an earlier fragment from it.
		if(UserStatesFragment.class.getName().equals(topBackStackTag)){
			finish();
		}else{
			super.onBackPressed();
		}
	}

	private String getActiveFragmentTag(){
		// With an empty back stack there is no tag; null never equals a class name, so back falls
		// through to the default behaviour.
		if(getSupportFragmentManager().getBackStackEntryCount() == 0){
			return null;
		}else{
			return getSupportFragmentManager().getBackStackEntryAt( getSupportFragmentManager().getBackStackEntryCount() -1).getName();
		}
	}
	
	@SuppressLint("NewApi")
	public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params)
	{
	     // From Honeycomb on, plain execute runs tasks serially on one thread; the thread pool
	     // lets this task run alongside others.
	     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	         task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	     else
	         task.execute(params);
	}


	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// Must run before any fragment is created, restored ones included, since fragment
		// constructors read services from the locator.
		ServiceLocator.initialize(this);
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        IScenariosService scenariosService = ServiceLocator.getInstance().getScenariosService();
        Fragment startFragment = null;
        String tag = "";
        if (scenariosService.getUserState() == null) {
        	startFragment = new UserStatesFragment();
        	tag = UserStatesFragment.class.getName();
        }else {
        	startFragment = new UserHomeFragment();
        	tag = UserHomeFragment.class.getName();
		}
        
        // The first screen is not added to the back stack, so back from it leaves the default
        // handling with nothing to pop. Restored screens are already in place.
        if (savedInstanceState == null) {
        	navigateTo(startFragment, false, tag);
        }
        
        setContentView(R.layout.activity_main);
        
        AdView adView = (AdView)findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

        
        ViewTreeObserver observer = getWindow().getDecorView().getViewTreeObserver();
        final Activity activity = this;
        // The refresh task starts after the first layout pass so it does not delay the initial
        // screen; the listener removes itself so it runs once.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
            	execute(new ScenariosProviderRefreshTask(activity, activity), activity);
                // remove the listener so that this is called only once
                getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
    
    private void navigateTo(Fragment fragment, String tag) {
		// Default case will add to back stack
		navigateTo(fragment, true, tag);
	}
	
	private void navigateTo(Fragment fragment, Boolean addToBackStack, String tag) {
		
		// Get the fragment manager
		FragmentManager fragmentManager = getSupportFragmentManager();
		
		// Begin our transactions
	    FragmentTransaction fragmentTransaction =
	      fragmentManager.beginTransaction();

	    // Replace the contents of the container with the new fragment
	    fragmentTransaction.replace(R.id.content_frame, fragment);
	    
	    // Add the new fragment to the back stack, give it the tag
	    if (addToBackStack) {
		    // The tag is the fragment class name; onBackPressed compares against it to decide
		    // whether to finish.
		    fragmentTransaction.addToBackStack(tag);
	    }

	    // Complete the changes and commit
	    fragmentTransaction.commit();
	}

	public void navigateToUserHomeFragment() {
		navigateTo(new UserHomeFragment(), UserHomeFragment.class.getName());
	}
	
	public void navigateToScenarioFragment() {
		navigateTo(new ScenarioFragment(), ScenarioFragment.class.getName());
	}
	
	public void navigateToUserStatesFragment(){
		navigateTo(new UserStatesFragment(), UserStatesFragment.class.getName());
	}
	
	public void navigateToCompletedScenariosFragment(){
		navigateTo(new CompletedScenariosFragment(), CompletedScenariosFragment.class.getName());
	}
	
	public void navigateToRankFragment(){
		navigateTo(new RankFragment(), RankFragment.class.getName());
	}
	
	public void navigateToScenarioReadonly(int scenarioId){
		ScenarioReadOnlyFragment scenarioReadOnlyFragment = new ScenarioReadOnlyFragment();
		Bundle bundle = new Bundle();
	    // The key "scenarioId" must match what ScenarioReadOnlyFragment reads from its arguments.
	    bundle.putInt("scenarioId", scenarioId);
	    scenarioReadOnlyFragment.setArguments(bundle);
		navigateTo(scenarioReadOnlyFragment, ScenarioReadOnlyFragment.class.getName());
	}
}
