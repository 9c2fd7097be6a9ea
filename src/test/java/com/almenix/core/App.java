package com.almenix.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.activities.MainActivity;
import com.almenix.core.model.Scenario;
import com.almenix.core.services.ServiceLocator;
import com.almenix.server.AppServer;
import com.facebook.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;

/**
 * Starts the app as a user does and reads its screen. Tasks run on the calling thread, so each
 * step has finished when the call returns.
 */
public final class App {

    /** Scenario data as the server sends it: one English scenario, id 50, with a short description. */
    public static final String NEW_DATA = "[{\"c\":\"en\",\"s\":[{\"i\":50,\"n\":\"Alien\",\"m\":\"AL__N\","
            + "\"v\":\"IE\",\"d\":\"In space no one can hear you scream.\",\"s\":2}],\"l\":[\"One new scenario\"]},"
            + "{\"c\":\"fr\",\"s\":[],\"l\":[]}]";

    private App() {
    }

    /** A process start: the services and the Facebook session of an earlier start are gone. */
    public static MainActivity start() throws Exception {
        return start(null);
    }

    /** A process start that restores the screens saved in the given state, or none. */
    public static MainActivity start(Bundle savedState) throws Exception {
        // This clears the locator singleton so the next lookup builds new services that read the
        // files again. The field name must match the one in ServiceLocator.
        Field instance = ServiceLocator.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A login from an earlier start must not carry over.
        Session.setActiveSession(null);
        // AsyncTasks run inline on the calling thread instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup drives the activity to resumed. With a state, the saved fragments are restored
        // during creation.
        MainActivity activity = (savedState == null ? controller.setup() : controller.setup(savedState)).get();
        // Runs posted main-looper work so the first screen is in place on return.
        idle();
        return activity;
    }

    /** Starts the server replacement where server_root_url points, serving the given data file. */
    public static AppServer server(File dataFile) throws IOException {
        String root = RuntimeEnvironment.getApplication().getString(R.string.server_root_url);
        // Only the port of the root URL is used. A URL without a port gives -1.
        AppServer server = new AppServer(URI.create(root).getPort(), dataFile);
        server.start();
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each action lets fragment transactions and posted work finish before the
        // caller checks the screen.
        idle();
    }

    public static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean visible(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Types each character into the answer field as a keyboard does, one change at a time. */
    public static void type(MainActivity activity, String characters) {
        EditText input = (EditText) activity.findViewById(R.id.scenario_userInput);
        for (char character : characters.toCharArray()) {
            // Inserting at the cursor one character at a time fires the text watchers for each
            // character, so per-character filtering applies.
            input.getText().insert(input.getSelectionStart(), String.valueOf(character));
        }
        idle();
    }

    /** The scenario that the play screen shows, read from its title. */
    public static Scenario shownScenario(MainActivity activity) {
        // The title has the form "Scénario #50", which gives 50. Any other title throws
        // NumberFormatException.
        int id = Integer.parseInt(text(activity, R.id.scenario_id).replace("Scénario #", ""));
        return ServiceLocator.getInstance().getScenariosService().getScenario(id);
    }

    /** Answers the shown scenario right and validates; returns it. */
    public static Scenario solveShown(MainActivity activity) {
        Scenario scenario = shownScenario(activity);
        type(activity, scenario.getValidName());
        click(activity, R.id.scenario_validate);
        return scenario;
    }

    public static View row(MainActivity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // The row is built fresh from the adapter, so it exists even when the list has not been
        // laid out.
        return list.getAdapter().getView(position, null, list);
    }

    public static void clickRow(MainActivity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // The position is passed as the item id too.
        list.performItemClick(row(activity, listId, position), position, position);
        idle();
    }
}
