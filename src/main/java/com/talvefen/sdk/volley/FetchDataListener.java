/*
 * Marker interface that inherits all its contract from RequestCallback and adds nothing.
 */
package com.talvefen.sdk.volley;

public interface FetchDataListener extends RequestCallback {
}
