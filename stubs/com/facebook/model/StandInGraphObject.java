// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): the graph objects it answers.
package com.facebook.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A user (id and name) or a list result (data) of the stand-in's answers.
 */
public class StandInGraphObject implements GraphUser, GraphMultiResult {

    private final String _id;
    private final String _name;
    private final ObjectList<GraphObject> _data = new ObjectList<GraphObject>();

    public StandInGraphObject(String id, String name) {
        _id = id;
        _name = name;
    }

    public StandInGraphObject(List<? extends GraphObject> data) {
        this(null, null);
        _data.addAll(data);
    }

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public GraphObjectList<GraphObject> getData() {
        return _data;
    }

    private static class ObjectList<T> extends ArrayList<T> implements GraphObjectList<T> {
        @Override
        public <U extends GraphObject> GraphObjectList<U> castToListOf(Class<U> graphObjectClass) {
            ObjectList<U> list = new ObjectList<U>();
            for (T item : this) {
                list.add(graphObjectClass.cast(item));
            }
            return list;
        }
    }
}
