/*
 * Runs the scenario guessing screen: it loads a random uncompleted scenario from the scenarios
 * service, types its description out character by character, and lets the player fill a masked
 * name through an input that accepts only letters and digits. onCreateView binds all views and
 * listeners and then calls loadNextScenario, which sets _currentScenario and hands off to
 * displayCurrentScenario. The input, validate and go-to-next handlers read that shared field
 * without a null check. Validation asks the service to complete the scenario, then either syncs
 * the rank and shows the success panel, or shows a toast and clears the input. The typewriter
 * Timer and its position counter are shared with the description's touch handler, which can cut
 * the animation short.
 */
package com.almenix.core.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.almenix.core.R;
import com.almenix.core.components.IKeyboardVisibilityListener;
import com.almenix.core.components.KeyboardUtilities;
import com.almenix.core.model.Scenario;
import com.almenix.core.model.ScenarioViewModel;
import com.almenix.core.services.IRankService;
import com.almenix.core.services.IScenariosService;
import com.almenix.core.services.ServiceLocator;

import java.util.Timer;
import java.util.TimerTask;

public class ScenarioFragment extends Fragment{
	
	/**
	 * Host activity, set in onCreateView; used for resources, assets, system services, the back
	 * stack and posting timer ticks to the UI thread.
	 */
	private MainActivity _mainActivity;
	
	private ViewGroup _scenarioPlayContainer;
	private View _scenarioMaskedTextViewContainer;
	private ViewGroup _scenarioSuccessContainer;
	private RelativeLayout _scenarioTitleContainer;
	private TextView _scenarioIdTextView;
	private TextView _scenarioStarsTextView;
	private TextView _scenarioScoreTextView;
	private TextView _descriptionTextView;
	private TextView _scenarioMaskedNameTextView;
	private ScrollView _scenarioDescriptionContainer;
	private LinearLayout _scenarioBottomContainer;
	private EditText _scenarioUserInput;
	private Button _scenarioValidate;
	private Button _goToNextButton;
	private Button _scenarioNextButton;	
	private Button _scenarioBack;
	private TextView _scenarioNoMore;
	private View _fragmentView;
	/**
	 * Scenario currently on screen; null until loadNextScenario finds an uncompleted scenario, and
	 * replaced by the Next and go-to-next buttons.
	 */
	private ScenarioViewModel _currentScenario;
	/**
	 * Typewriter timer and the number of description characters shown so far; the timer is nulled
	 * when the animation ends or a touch cuts it short.
	 */
	private Timer _writeTimer;
	private int _writeTimerPosition;
	
	private final IScenariosService _scenariosService;
	private final IRankService _rankService;
	
	public ScenarioFragment()
	{
		// Services come from the locator once, at construction, and stay fixed for the fragment's
		// lifetime.
		this._scenariosService = ServiceLocator.getInstance().getScenariosService();
		this._rankService = ServiceLocator.getInstance().getRankService();
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	
	{
		_mainActivity = (MainActivity) this.getActivity();
		
		// Hides the title, validate and go-to-next controls while the soft keyboard is up and
		// restores them when it closes, re-deriving go-to-next from the remaining count rather
		// than forcing it visible.
		KeyboardUtilities.setKeyboardVisibilityListener(_mainActivity, new IKeyboardVisibilityListener() {
			
			@Override
			public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
				// The listener is registered before any view is bound; _scenarioValidate is
				// assigned after _goToNextButton and the title container, so once it is non-null
				// the other two are set as well.
				if(_scenarioValidate != null)
				{
					if(keyboardVisible)
					{
						_goToNextButton.setVisibility(View.GONE);				
						_scenarioValidate.setVisibility(View.GONE);
						_scenarioTitleContainer.setVisibility(View.GONE);
					}
					else
					{
						updateGoToNextVisibility();
						_scenarioValidate.setVisibility(View.VISIBLE);	
						_scenarioTitleContainer.setVisibility(View.VISIBLE);
					}
				}
			}
		});		
		
		_fragmentView = inflater.inflate(R.layout.fragment_scenario, container, false);
		
		_scenarioBottomContainer = (LinearLayout) _fragmentView.findViewById(R.id.scenario_bottomContainer);
		_scenarioTitleContainer = (RelativeLayout) _fragmentView.findViewById(R.id.scenario_titleContainer);
		_scenarioIdTextView = (TextView) _fragmentView.findViewById(R.id.scenario_id);
		_scenarioStarsTextView = (TextView) _fragmentView.findViewById(R.id.scenario_stars);
		_scenarioScoreTextView = (TextView) _fragmentView.findViewById(R.id.scenario_score);
		_scenarioDescriptionContainer = (ScrollView) _fragmentView.findViewById(R.id.scenario_descriptionContainer);		
		_descriptionTextView = (TextView) _fragmentView.findViewById(R.id.scenario_description);
		Typeface typeWriterFont = Typeface.createFromAsset(_mainActivity.getAssets(),
                "fonts/typewriter.ttf");
		_descriptionTextView.setTypeface(typeWriterFont);
		_goToNextButton = (Button) _fragmentView.findViewById(R.id.scenario_gotonext);
				
		// Any touch on the description skips the typewriter: the timer is cancelled and nulled, so
		// queued ticks see a mismatch and stop, and the whole description is shown at once. The
		// keyboard is also closed if the input has focus. Returning false leaves the event
		// unconsumed so the ScrollView still scrolls.
		_scenarioDescriptionContainer.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(_currentScenario != null)
				{
					if(_writeTimer != null)
					{
						_writeTimer.cancel();
						_writeTimer.purge();
						_writeTimer = null;
					}
					
					_descriptionTextView.setText(_currentScenario.getScenario().getDescription());
					
					if(_scenarioUserInput.hasFocus())
					{
						InputMethodManager imm = (InputMethodManager) _mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(_scenarioUserInput.getWindowToken(), 0); 
					}
				}				
				return false;
			}
		});
		_scenarioMaskedTextViewContainer = _fragmentView.findViewById(R.id.scenario_maskedNameContainer);
		_scenarioMaskedNameTextView = (TextView) _fragmentView.findViewById(R.id.scenario_maskedName);		
		// Tapping the masked name moves focus to the input and toggles the soft keyboard; the
		// input field is bound further down in this method, and no click can arrive before
		// onCreateView returns.
		_scenarioMaskedTextViewContainer.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				_scenarioUserInput.requestFocus();
				InputMethodManager imm = (InputMethodManager) _mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInputFromWindow(_scenarioUserInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
			}
		});
		
		_scenarioUserInput = (EditText) _fragmentView.findViewById(R.id.scenario_userInput);
		// Rejects any input chunk containing a character that is not a letter or digit
		InputFilter filter = new InputFilter() { 
		    public CharSequence filter(CharSequence source, int start, int end,  
		    		Spanned dest, int dstart, int dend) { 
		        // Example: typing 'a' passes, but pasting 'ab-c' returns an empty string, so the
		        // whole paste is dropped, not only the hyphen; returning null keeps the source
		        // unchanged.
		        for (int i = start; i < end; i++) { 
		            if (!Character.isLetterOrDigit(source.charAt(i))) { 
		                return ""; 
		            } 
		        } 
		        return null; 
		    } 
		}; 		
		_scenarioUserInput.setFilters(new InputFilter[] { filter }); 
		_scenarioUserInput.addTextChangedListener(new TextWatcher() {
			
			// Text before the latest edit and the cursor position at that moment, used to roll
			// back an edit the model rejects.
			private Editable _currentText;
			// True only while rolling back, so the nested watcher calls fired by setText neither
			// roll back again nor overwrite the saved cursor.
			private Boolean _replacing = false; 
			private int _cursorPosition = 0;
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {				
				// The masked name preview is refreshed on every change, including the nested call
				// caused by a rollback.
				_scenarioMaskedNameTextView.setText(_currentScenario.mergeMask(s.toString()));
				// When canInputMore reports the new text as too much, the previous text is put
				// back. setText re-enters this watcher, hence the guard flag, and the cursor then
				// returns to where it was before the rejected keystroke.
				if(!_replacing && !_currentScenario.canInputMore(s.toString()))
				{
					_replacing = true;
					_scenarioUserInput.setText(_currentText);
					_replacing = false;
					
					_scenarioUserInput.setSelection(_cursorPosition);
				}
				// Validate is enabled only when canInputMore returns false for the current text
				// plus one space, meaning no further character would be accepted; otherwise it
				// stays disabled.
				if(_currentScenario.canInputMore(s.toString() + " "))
					_scenarioValidate.setEnabled(false);
				else
					_scenarioValidate.setEnabled(true);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(!_replacing)
				{
					// During a rollback the cursor from before the rejected edit must survive, so
					// it is not overwritten here.
					_cursorPosition = _scenarioUserInput.getSelectionStart();
				}
				// The snapshot is refreshed on every call, including nested ones, so after a
				// rollback it holds the restored text.
				_currentText = (Editable) _scenarioUserInput.getText().subSequence(0, _scenarioUserInput.getText().length());
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		_scenarioValidate = (Button) _fragmentView.findViewById(R.id.scenario_validate);
		_scenarioValidate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tryValidateCurrentScenario();
			}
		});
		
		_scenarioPlayContainer = (ViewGroup) _fragmentView.findViewById(R.id.scenario_playContainer);
		_scenarioSuccessContainer = (ViewGroup) _fragmentView.findViewById(R.id.scenario_successContainer);
		
		_scenarioNextButton = (Button) _fragmentView.findViewById(R.id.scenario_next);
		_scenarioNextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				loadNextScenario();
			}
		});
		
		_goToNextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Skips to another uncompleted scenario, passing the current id to the service.
				// The button is shown only when more than one uncompleted scenario remains.
				if(_scenariosService.hasUncompletedScenarios())
				{
					Scenario nextScenario = 
							_scenariosService.getRandomUncompletedScenario(_currentScenario.getScenario().getId());
					_currentScenario = new ScenarioViewModel(nextScenario);
					updateGoToNextVisibility();
					displayCurrentScenario();
				}
			}
		});
		
		_scenarioBack = (Button) _fragmentView.findViewById(R.id.scenario_back);
		_scenarioNoMore = (TextView) _fragmentView.findViewById(R.id.scenario_nomore);
		
		// The success and end-of-game controls start hidden; displaySuccess and
		// displayCurrentScenario switch them from then on.
		_scenarioBack.setVisibility(View.GONE);
		_scenarioNoMore.setVisibility(View.GONE);
		_scenarioNextButton.setVisibility(View.GONE);
		_scenarioSuccessContainer.setVisibility(View.GONE);
		
		_scenarioBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				_mainActivity.getSupportFragmentManager().popBackStack();
			}
		});
		
		// If no uncompleted scenario exists, nothing is loaded and _currentScenario stays null.
		loadNextScenario();
		
		return _fragmentView;
	}
	
	/**
	 * Loads and shows a random uncompleted scenario; when none remain it does nothing and the
	 * screen stays as it is.
	 */
	private void loadNextScenario()
	{
		if(_scenariosService.hasUncompletedScenarios())
		{
			_currentScenario = loadScenario();
			updateGoToNextVisibility();
			displayCurrentScenario();
		}
	}
	
	private void updateGoToNextVisibility()
	{
		// The threshold is 1 because the scenario on screen is itself uncompleted: with a count of
		// 1 there is nothing else to skip to, and with 2 or more the button appears.
		if(_scenariosService.getUncompletedScenariosCount() > 1)
			_goToNextButton.setVisibility(View.VISIBLE);
		else
			_goToNextButton.setVisibility(View.GONE);
	}
	
	/**
	 * Swaps the play panel for the success panel. With scenarios left it offers Next; otherwise it
	 * shows the no-more message and a Back button that pops the back stack.
	 */
	private void displaySuccess()
	{
		_scenarioPlayContainer.setVisibility(View.GONE);		
		if(_scenariosService.hasUncompletedScenarios())
		{			
			_scenarioNextButton.setVisibility(View.VISIBLE);
			_scenarioNoMore.setVisibility(View.GONE);
			_scenarioBack.setVisibility(View.GONE);			
		}
		else
		{
			_scenarioNextButton.setVisibility(View.GONE);
			_scenarioNoMore.setVisibility(View.VISIBLE);
			_scenarioBack.setVisibility(View.VISIBLE);
		}
		_scenarioSuccessContainer.setVisibility(View.VISIBLE);
	}
	
	private void tryValidateCurrentScenario()
	{
		Integer scenarioId = _currentScenario.getScenario().getId();		
		String userInput = _scenarioUserInput.getText().toString();
		// The service decides whether the typed text completes the scenario. On success the rank
		// is synced with the server before the success panel shows. On failure a short centred
		// toast appears and the input is cleared, which through the watcher resets the mask
		// preview and the validate state.
		Boolean result = _scenariosService.tryCompleteScenario(scenarioId, userInput);
		if(result)
		{
			_rankService.syncWithServer();
			displaySuccess();
		}
		else
		{
			Resources resources = _mainActivity.getResources();
			Context context = _mainActivity.getApplicationContext();
			CharSequence text = resources.getString(R.string.toast_failed);
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			
			_scenarioUserInput.setText("");
		}		
	}	
	
	private ScenarioViewModel loadScenario()
	{
		// Uses the service's no-argument overload; callers check hasUncompletedScenarios first.
		Scenario currentScenario = _scenariosService.getRandomUncompletedScenario();
		return new ScenarioViewModel(currentScenario);		
	}
	
	/**
	 * Resets the screen for _currentScenario: success panel off, play panel on, typewriter
	 * restarted, header and masked name filled, and the input cleared.
	 */
	private void displayCurrentScenario()
	{
		_scenarioSuccessContainer.setVisibility(View.GONE);
		_scenarioPlayContainer.setVisibility(View.VISIBLE);		
		startWriteTimer();
		
		_scenarioIdTextView.setText("Scénario #" + String.valueOf(_currentScenario.getScenario().getId()));		
		_scenarioStarsTextView.setText(String.valueOf(_currentScenario.getScenario().getStars()));		
		_scenarioMaskedNameTextView.setText(_currentScenario.getScenario().getMaskedName());
		
		Resources resources = _mainActivity.getResources();
		
		// Score text by star count: 2 maps to content_score_2, 3 to content_score_3, and every
		// other value, including 1 and 0, falls back to content_score_1.
		String starsString = resources.getString(R.string.content_score_1);
		if(_currentScenario.getScenario().getStars() == 2)
			starsString = resources.getString(R.string.content_score_2);
		else if(_currentScenario.getScenario().getStars() == 3)
			starsString = resources.getString(R.string.content_score_3);
		
		_scenarioScoreTextView.setText(starsString);
		
		// Clearing the input fires the text watcher against the new scenario, so the mask preview
		// and the validate button follow the new model.
		_scenarioUserInput.setText("");
	}
	
	
	private void startWriteTimer()
	{
		// Restarts the typewriter from the first character; a running timer is cancelled first so
		// the older animation stops writing.
		_writeTimerPosition = 0;
		if(_writeTimer != null)
			_writeTimer.cancel();
		
		// The new timer must be stored before the task is created, because WriteTimerTask captures
		// _writeTimer in its constructor to recognise its own ticks. The timer fires at once and
		// then every 50 ms.
		_writeTimer = new Timer();
		_writeTimer.scheduleAtFixedRate(new WriteTimerTask(), 0, 50);
	}
	
	// Reveals the scenario description one character per tick (typewriter effect)
	private class WriteTimerTask extends TimerTask {
		
		/**
		 * Description and owning timer are captured once, when the task is scheduled, so a later
		 * scenario change or timer swap does not alter what this task writes.
		 */
		private final String _description;
		private final Timer _timer;
		
		public WriteTimerTask()
		{
			this._description = _currentScenario.getScenario().getDescription();
			this._timer = _writeTimer;
		}
		
		public void run(){
			// Each tick runs on the UI thread, where the timer and the position are also replaced,
			// so a tick of a cancelled or replaced timer writes nothing.
			_mainActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(_writeTimer != _timer)
						return;
					// Positions run from 0 up to the description length inclusive, each tick
					// showing that many characters, and the next tick stops the timer. A
					// 40-character description takes 41 writing ticks plus one stopping tick,
					// about 2 s at 50 ms.
					if(_writeTimerPosition > _description.length())
					{
						_writeTimer.cancel();
						_writeTimer.purge();
						_writeTimer = null;
					}
					else
					{
						_descriptionTextView.setText(_description.substring(0, _writeTimerPosition));
						_writeTimerPosition ++;
					}
				}
			});
		}
	}
}
