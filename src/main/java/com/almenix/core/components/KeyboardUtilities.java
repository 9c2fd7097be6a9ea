package com.almenix.core.components;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content layout: when the soft keyboard resizes it, the content becomes
 * much shorter than the window.
 */
public class KeyboardUtilities {

	// Height the window may take beyond the content (bars) before the keyboard counts as shown.
	private static final int KEYBOARD_MIN_HEIGHT_DP = 150;

	/**
	 * Tells the listener each time the soft keyboard shows or hides.
	 */
	public static void setKeyboardVisibilityListener(Activity activity, final IKeyboardVisibilityListener listener) {
		final View contentView = activity.findViewById(android.R.id.content);
		// The threshold is converted from dp to pixels. For example, 150 dp at density 2.0 is 300
		// px.
		final int keyboardMinHeight = (int) (KEYBOARD_MIN_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
		
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			// The last reported state starts as hidden, so the first call reports a keyboard that
			// appears. Global layout fires often, and only changes reach the listener.
			private boolean _keyboardVisible = false;
			
			@Override
			public void onGlobalLayout() {
				// The root view keeps the window's height while the keyboard shrinks the content.
				int heightDifference = contentView.getRootView().getHeight() - contentView.getHeight();
				boolean keyboardVisible = heightDifference > keyboardMinHeight;
				if (keyboardVisible != _keyboardVisible) {
					_keyboardVisible = keyboardVisible;
					listener.onKeyboardVisibilityChanged(keyboardVisible);
				}
			}
		});
	}
}
