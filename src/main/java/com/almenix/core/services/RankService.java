/*
 * Keeps the signed-in Facebook user's completed scenarios in step with a ranking server, and
 * fetches rank lists. refresh asks the Facebook SDK for the current user; on success it records
 * the user id, marks the service active and calls syncWithServer. syncWithServer does nothing
 * until then. Once active, it runs on a background AsyncTask: it GETs the user's remote
 * completions, merges the missing ones into the local IScenariosService, and POSTs each local id
 * the server lacks, one request at a time. getRanks instead does blocking network I/O on the
 * calling thread.
 */
package com.almenix.core.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.google.gson.Gson;
import com.almenix.core.R;
import com.almenix.core.model.Rank;
import com.almenix.core.model.RankList;
import com.almenix.core.model.ScenarioCompletedList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class RankService implements IRankService {

    private final Context _context;
    private final IScenariosService _scenariosService;
    /**
     * Set only in the refresh callback; syncWithServer appends it to the per-user endpoint.
     */
    private String _userId;
    /**
     * Gate for syncWithServer. It is false until a user has been fetched, and nothing here resets
     * it to false.
     */
    private boolean _isActive;

    public RankService(Context context, IScenariosService scenarioService) {
        _scenariosService = scenarioService;
        _context = context;
    }

    /**
     * Does nothing when there is no open session. The callback runs once the asynchronous "me"
     * request finishes, and a null user leaves the id and the active flag unchanged.
     */
    public void refresh() {
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
                @Override
                public void onCompleted(GraphUser user, Response response) {
                    if (user != null) {
                        _userId = user.getId();
                        _isActive = true;
                        syncWithServer();
                    }
                }
            });
            request.executeAsync();
        }
    }

    // Merges remote completions into the local state and returns the local completions the server lacks.
    private ArrayList<Integer> getScenariosToSync(String getEndpoint) {
        // Snapshot of local ids taken before the merge, so ids copied in from the server below are
        // not counted as local and posted back.
        ArrayList<Integer> local = new ArrayList<Integer>();
        ArrayList<Integer> toSync = new ArrayList<Integer>();
        for (Integer scenarioId : _scenariosService.getUserState().getCompletedScenariosIds()) {
            local.add(scenarioId);
        }
        // Blocking GET; it is called from inside syncWithServer's background task.
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(getEndpoint);
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        HttpResponse getResult = null;
        try {
            getResult = httpClient.execute(httpGet);
            if (getResult != null) {
                StatusLine statusLine = getResult.getStatusLine();
                // Non-200 responses skip the merge and return the whole local snapshot, so every
                // local completion gets posted.
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {

                    HttpEntity getResultEntity = getResult.getEntity();
                    String responseString = EntityUtils.toString(getResultEntity);
                    Gson gson = new Gson();
                    inputStream = new ByteArrayInputStream(responseString.getBytes());
                    inputStreamReader = new InputStreamReader(inputStream);
                    ArrayList<Integer> remote = gson.fromJson(inputStreamReader, ScenarioCompletedList.class);
                    if (inputStreamReader != null) {
                        try {
                            inputStreamReader.close();
                        } catch (IOException e) {
                        }
                    }
                    // Nested matching: each remote id missing from the snapshot is marked
                    // completed through the scenarios service. Example: local [1,2] with remote
                    // [2,3] marks 3 completed.
                    for (Integer sRemote : remote) {
                        boolean shouldBeSyncToLocal = true;
                        for (Integer sLocal : local) {
                            if (sLocal.equals(sRemote)) {
                                shouldBeSyncToLocal = false;
                                break;
                            }
                        }
                        if (shouldBeSyncToLocal) {
                            _scenariosService.setScenarioCompleted(sRemote);
                        }
                    }


                    // Reverse check that collects local ids absent remotely. Continuing the
                    // example, local [1,2] against remote [2,3] yields [1] to upload.
                    for (Integer sLocal : local) {
                        boolean shouldBeSyncToRemote = true;
                        for (Integer sRemote : remote) {
                            if (sLocal.equals(sRemote)) {
                                shouldBeSyncToRemote = false;
                                break;
                            }
                        }
                        if (shouldBeSyncToRemote) {
                            toSync.add(sLocal);
                        }
                    }
                    return toSync;
                }
                // Status other than 200: every local id is treated as unsynced.
                return local;
            }
        } catch (IOException e) {
        }

        // Reached on an I/O failure or a null response, while toSync is still empty, so
        // syncWithServer posts nothing.
        return toSync;
    }

    /**
     * Generic helper that runs a task on AsyncTask's shared thread pool from Honeycomb on, where
     * plain execute would run tasks one after another. On older releases it falls back to execute.
     */
    @SuppressLint("NewApi")
    public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        else
            task.execute(params);
    }

    /**
     * Posts the ids as a JSON array to the rank list endpoint and returns the parsed ranks. A
     * non-200 status or an I/O failure leaves the empty list created at the start.
     */
    @Override
    public ArrayList<Rank> getRanks(ArrayList<String> query) {
        ArrayList<Rank> ranks = new ArrayList<Rank>();

        String rankListEndpoint = _context.getString(R.string.server_root_url) + "api/v1/rank/list";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(rankListEndpoint);
        httpPost.addHeader("Accept", "application/json");
        httpPost.addHeader("Content-Type", "application/json");
        Gson gson = new Gson();
        String queryAsJson = gson.toJson(query);

        try {
            // If encoding fails, the trace is printed and the POST is still sent without a body.
            httpPost.setEntity(new StringEntity(queryAsJson));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        HttpResponse getResult = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            getResult = httpClient.execute(httpPost);
            if (getResult != null) {
                StatusLine statusLine = getResult.getStatusLine();
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity getResultEntity = getResult.getEntity();
                    String responseString = EntityUtils.toString(getResultEntity);
                    inputStream = new ByteArrayInputStream(responseString.getBytes());
                    inputStreamReader = new InputStreamReader(inputStream);
                    ranks = gson.fromJson(inputStreamReader, RankList.class);
                }
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
            // Closed in finally so the reader is released on success and on failure alike.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                }
            }
        }

        return ranks;
    }

    @Override
    public void syncWithServer() {
        // Without a fetched user id the per-user endpoint would be incomplete, so syncing waits
        // until refresh has succeeded.
        if (!_isActive) return;
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... p) {
                // The same per-user URL serves both the GET of completions and the POST of each
                // new one.
                String userRankEndpoint = _context.getString(R.string.server_root_url) + "api/v1/rank/" + _userId;
                ArrayList<Integer> scenariosToSync = getScenariosToSync(userRankEndpoint);
                // Nothing to upload, so no client is created.
                if (scenariosToSync.size() == 0) return null;
                HttpClient httpClient = new DefaultHttpClient();

                // One POST per id, with the bare number as the body; for example, id 42 sends
                // "42". Failures are ignored and the loop moves on to the next id.
                for (Integer scenarioId : scenariosToSync) {
                    HttpPost httpPost = new HttpPost(userRankEndpoint);
                    httpPost.addHeader("Accept", "application/json");
                    httpPost.addHeader("Content-Type", "application/json");

                    try {
                        httpPost.setEntity(new StringEntity(String.valueOf(scenarioId)));
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    try {
                        // Consuming the entity releases the connection, so the single client can
                        // send the next POST.
                        EntityUtils.consume(httpClient.execute(httpPost).getEntity());
                    } catch (ClientProtocolException e) {
                    } catch (IOException e) {
                    }
                }
                return null;
            }
        };
        asyncTask.execute();
    }
}
