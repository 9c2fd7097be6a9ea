// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook;

import com.facebook.model.GraphObject;

/**
 * The answer to a stand-in request: the graph object it found, or null.
 */
public class Response {

    private final GraphObject _graphObject;

    Response(GraphObject graphObject) {
        _graphObject = graphObject;
    }

    /**
     * This is a plain cast, which throws on a mismatched type, whereas the SDK wraps the data as
     * the requested type.
     */
    public <T extends GraphObject> T getGraphObjectAs(Class<T> graphObjectClass) {
        return graphObjectClass.cast(_graphObject);
    }
}
