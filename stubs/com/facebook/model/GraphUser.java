// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here): only what the app calls.
package com.facebook.model;

/**
 * Only id and name here, whereas the SDK's GraphUser also has fields such as first and last name.
 */
public interface GraphUser extends GraphObject {
    String getId();

    String getName();
}
