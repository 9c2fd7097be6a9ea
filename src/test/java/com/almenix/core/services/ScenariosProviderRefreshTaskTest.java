/*
 * Checks the startup check for newer scenario data against AppServer, which gives the served
 * file's modification time as its data version. Before each test a temporary file holding NEW_DATA
 * is served, and the version of the bundled data is read from the first line of the asset
 * publish.dat. Data one minute newer is expected to be downloaded into references.dat, announced
 * in a dialog and played after the next start. Data of the same version, or a download cut short,
 * must leave neither a dialog nor a file behind.
 */
package com.almenix.core.services;

import static com.almenix.core.App.NEW_DATA;
import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.shownScenario;
import static com.almenix.core.App.solveShown;
import static com.almenix.core.App.text;
import static com.almenix.core.App.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.almenix.core.App;
import com.almenix.core.R;
import com.almenix.core.activities.MainActivity;
import com.almenix.server.AppServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScenariosProviderRefreshTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private File data;
    private long publishedVersion;
    private AppServer server;

    @Before
    public void serveNewData() throws Exception {
        data = folder.newFile("reference.dat");
        Files.write(data.toPath(), NEW_DATA.getBytes("UTF-8"));
        BufferedReader publish = new BufferedReader(new InputStreamReader(context.getAssets().open("publish.dat")));
        // The first line of publish.dat is parsed as a long and is the version the served data is
        // compared with.
        publishedVersion = Long.parseLong(publish.readLine());
        publish.close();
        server = App.server(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newerDataIsDownloadedAnnouncedAndPlayedAfterTheRestart() throws Exception {
        // The server reports the file's modification time, so a published version of 1000 would be
        // served as 61000, which counts as newer.
        data.setLastModified(publishedVersion + 60000);

        App.start();

        // The dialog comes from the first start, whose only work here is to fetch and announce the
        // data.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.title_new_stuff), shadowOf(dialog).getTitle().toString());
        assertEquals(context.getString(R.string.content_new_stuff), shadowOf(dialog).getMessage().toString());
        // The download is saved under the app's files directory as references.dat, a different
        // name from the served reference.dat.
        assertTrue(context.getFileStreamPath("references.dat").exists());

        // The second start has to load the downloaded data: the first state's change log reads
        // "One new scenario" and the start button shows scenario 50.
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        assertEquals("One new scenario", text(activity, R.id.scenario_changeLogs));
        click(activity, R.id.userhome_start);
        assertEquals(50, shownScenario(activity).getId());
        solveShown(activity);
        // Once scenario 50 is solved, the no-more view is shown, so no uncompleted scenario is
        // left for this state.
        assertTrue(visible(activity, R.id.scenario_nomore));
    }

    @Test
    public void dataThatIsNotNewerIsLeftAlone() throws Exception {
        // An equal version must not count as newer: there is no dialog and no file.
        data.setLastModified(publishedVersion);

        App.start();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(context.getFileStreamPath("references.dat").exists());
    }

    @Test
    public void aDownloadCutShortLeavesNoFileBehind() throws Exception {
        // AppServer is stopped to free its port, and a plain HttpServer is bound to the port taken
        // from server_root_url.
        server.stop();
        int port = URI.create(context.getString(R.string.server_root_url)).getPort();
        HttpServer cutShort = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        cutShort.createContext("/api/v1/scenarios", exchange -> {
            exchange.getResponseHeaders().add("X-Data-Version", String.valueOf(publishedVersion + 60000));
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            // HEAD gets only the headers, with a newer version. GET announces the full length of
            // NEW_DATA but writes only its first 10 characters, so the body ends early.
            exchange.sendResponseHeaders(200, head ? -1 : NEW_DATA.length());
            exchange.getResponseBody().write(head ? new byte[0] : NEW_DATA.substring(0, 10).getBytes("UTF-8"));
            exchange.close();
        });
        cutShort.start();
        try {
            App.start();
        } finally {
            cutShort.stop(0);
        }

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(context.getFileStreamPath("references.dat").exists());
    }
}
