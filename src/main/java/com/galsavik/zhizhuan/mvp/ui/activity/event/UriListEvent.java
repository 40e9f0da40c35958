/*
 * Carries either a single uri string or a list of uri strings, with an int type. Each constructor
 * fills only some fields and leaves the rest at their defaults.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import java.util.List;

public class UriListEvent {
    List<String> mUris;
    int type;
    String uri;

    /**
     * Fills uri and type; mUris stays null, so getmUris returns null for this form.
     */
    public UriListEvent(String uri, int type) {
        this.type=type;
        this.uri=uri;
    }

    /**
     * Leaves type at 0 and uri null; only the list is set.
     */
    public UriListEvent(List<String> uris) {
        this.mUris = uris;
    }

    /**
     * Sets the list and type; uri stays null.
     */
    public UriListEvent(List<String> uris, int type) {
        this.mUris = uris;
        this.type = type;
    }

    public List<String> getmUris() {
        return mUris;
    }

    public void setmUris(List<String> mUris) {
        this.mUris = mUris;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
