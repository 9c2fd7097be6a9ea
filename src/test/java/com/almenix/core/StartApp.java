/*
 * Starts the app on a first run and prints the visible view tree under the content frame, after
 * the name of the shown fragment. print walks the tree depth-first and skips hidden branches. A
 * list's adapter rows print numbered from 1 and indented, other groups recurse at the same indent,
 * text views print their class and text, and images print the resource name of their drawable.
 */
package com.almenix.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app from a first run under Robolectric and prints what its screen shows. Run it
 * with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = App.start();
        System.out.println("Screen: " + App.shown(activity).getClass().getSimpleName());
        print(activity.findViewById(R.id.content_frame), "  ");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tested before ViewGroup because a ListView is a ViewGroup; rows come from the adapter
        // with no recycled view, so rows that are off screen print too.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "row " + (i + 1) + ":");
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Robolectric's shadow records the resource id the drawable was created from; an image
            // with no drawable prints nothing.
            int image = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println(indent + "image: " + view.getResources().getResourceEntryName(image));
        }
    }
}
