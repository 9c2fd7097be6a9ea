/*
 * Builds one shared set of services from an Android Context on the first initialize call: the
 * providers first, then the scenarios service that reads them, then the rank service that depends
 * on it. initialize must run before getInstance, which otherwise logs an error and returns null.
 */
package com.almenix.core.services;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public class ServiceLocator {

	private static ServiceLocator _instance;
	private static final ReentrantLock _lock = new ReentrantLock();
	
	private IScenariosService _scenariosService;
	private IRankService _rankService;
	private IScenariosProvider _scenariosProvider;
	private IUserStateProvider _userStateProvider;
	
	private ServiceLocator(Context context) {
		initializeServices(context);
	}
	
	/**
	 * An exception while building the services is logged and leaves the instance null, so later
	 * getInstance calls return null.
	 */
	public static void initialize(Context context) {
		if (_instance == null) {
			_lock.lock();
			try {
				if (_instance == null) {
					_instance = new ServiceLocator(context);
				}
			}
			catch (Exception e) {
				Log.e("Application", "Service locator initialization error", e);
			}
			finally {
				_lock.unlock();
			}
		}
	}
	
	public static ServiceLocator getInstance() {
		if (_instance == null) {
			Log.e("Application", "Service locator has not been instanciated yet");
		}
		
		return _instance;
	}
	
	private void initializeServices(Context context) {
		_scenariosProvider = new ScenariosProvider(context);
		_userStateProvider = new UserStateProvider(context);
		// Order matters: ScenariosService reads the last user state from the provider in its
		// constructor.
		_scenariosService = new ScenariosService(_scenariosProvider, _userStateProvider); 
		_rankService = new RankService(context, _scenariosService);
	}
	
	public IScenariosService getScenariosService() {
		return _scenariosService;
	}
	
	public IScenariosProvider getScenariosProvider() {
		return _scenariosProvider;
	}
	
	public IUserStateProvider getUserStateProvider() {
		return _userStateProvider;
	}
	
	public IRankService getRankService() {
		return _rankService;
	}
}
