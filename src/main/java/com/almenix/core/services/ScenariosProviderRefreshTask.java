/*
 * Background check for newer scenario data. doInBackground takes a local version: the download
 * file's last-modified time if that file exists, otherwise a number read from the first line of a
 * bundled publish asset. It compares that version with the X-Data-Version header from a HEAD
 * request. When the server's number is larger, it GETs the data and writes it to the download file
 * that ScenariosProvider reads first. After a successful write, onPostExecute shows a dialog whose
 * OK button schedules a relaunch of the activity and exits the process so the new file is loaded.
 */
package com.almenix.core.services;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.almenix.core.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ScenariosProviderRefreshTask extends AsyncTask<Context, Void, Void> {
    private final Context _applicationContext;
    private final Activity _activity;
    /**
     * Written on the background thread and read in onPostExecute on the UI thread after
     * doInBackground returns. It becomes true only once the content has been written and the
     * stream closed.
     */
    private boolean _updateSuccess = false;

    /**
     * The activity supplies the relaunch intent and the alarm service; the other context builds
     * the dialog and its strings.
     */
    public ScenariosProviderRefreshTask(Activity activity, Context applicationContext) {

        _activity = activity;
        _applicationContext = applicationContext;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // Shows no dialog when nothing new was saved or when no context was given.
        if (_updateSuccess && _applicationContext != null) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(_applicationContext);
            Resources resources = _applicationContext.getResources();
            CharSequence text = resources.getString(R.string.content_new_stuff);
            CharSequence title = resources.getString(R.string.title_new_stuff);
            dlgAlert.setMessage(text);
            dlgAlert.setTitle(title);
            // Only the positive button acts; cancelling dismisses the dialog without a restart.
            dlgAlert.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Schedule the activity to relaunch shortly, then exit so the new data gets loaded.
                            PendingIntent mPendingIntent = PendingIntent.getActivity(_activity.getBaseContext(), 0, new Intent(_activity.getIntent()),
                                    PendingIntent.FLAG_IMMUTABLE);
                            AlarmManager mgr = (AlarmManager) _activity.getSystemService(Context.ALARM_SERVICE);
                            // The RTC alarm fires one second (1000 ms) of wall-clock time later,
                            // after the exit that follows.
                            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, mPendingIntent);
                            System.exit(2);
                        }
                    });

            dlgAlert.setCancelable(true);
            dlgAlert.create().show();
        }
    }

    /**
     * The first parameter supplies the context; the network and file work here runs off the UI
     * thread.
     */
    @Override
    protected Void doInBackground(Context... p) {
        Context context = p[0];
        String serverEndpoint = context.getString(R.string.server_root_url) + "api/v1/scenarios";

        String fileName = "references.dat";
        // -1 remains if the publish asset is missing or unreadable, so any non-negative server
        // version triggers a download.
        long localVersion = -1;

        File file = context.getFileStreamPath(fileName);

        if (file.exists()) {
            // The download's modification time in milliseconds serves as its version, so the
            // comparison below treats the server value on that same scale.
            localVersion = file.lastModified();
        } else {
            String publishFileName = "publish.dat";
            InputStream publishFileInputStream;
            try {
                publishFileInputStream = context.getAssets().open(publishFileName);
                InputStreamReader publishFileInputStreamReader = new InputStreamReader(publishFileInputStream);
                // Only the first line is read, and it must be a plain integer for parseLong.
                localVersion = Long.parseLong(new BufferedReader(publishFileInputStreamReader).readLine());
                publishFileInputStream.close();
            } catch (IOException e) {
            }

        }

        HttpClient httpClient = new DefaultHttpClient();

        // HEAD fetches only headers, so the version is checked without downloading the body.
        HttpHead httpHead = new HttpHead(serverEndpoint);
        HttpResponse headResult = null;

        try {
            headResult = httpClient.execute(httpHead);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }

        if (headResult != null) {
            StatusLine statusLine = headResult.getStatusLine();
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                // The first X-Data-Version header is used. Its value must parse as a long;
                // otherwise the NumberFormatException catch skips the update.
                Header serverVersionString = headResult.getHeaders("X-Data-Version")[0];
                try {
                    long serverVersion = Long.parseLong(serverVersionString.getValue());
                    // Example: local 100 against server 120 downloads; equal or lower server
                    // values do nothing.
                    if (localVersion < serverVersion) {
                        HttpGet httpGet = new HttpGet(serverEndpoint);
                        HttpResponse getResult = null;
                        try {
                            // Reuses the client from the HEAD request for the download.
                            getResult = httpClient.execute(httpGet);
                            if (getResult != null) {
                                if (getResult.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                                    HttpEntity getResultEntity = getResult.getEntity();
                                    String content = EntityUtils.toString(getResultEntity);
                                    // Private mode overwrites any previous download.
                                    FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                                    try {
                                        fos.write(content.getBytes());
                                        fos.close();
                                        // Set only after both the write and the close succeed, so
                                        // a failed write shows no dialog.
                                        _updateSuccess = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A partly written file would pass for the newest data.
                                        context.deleteFile(fileName);
                                        fos.close();
                                    }
                                }
                            }
                        } catch (ClientProtocolException e) {
                        } catch (IOException e) {
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
        // The result is unused; onPostExecute reads _updateSuccess instead.
        return null;
    }
}
