// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook.model;

import java.util.List;

public interface GraphObjectList<T> extends List<T> {
    <U extends GraphObject> GraphObjectList<U> castToListOf(Class<U> graphObjectClass);
}
