/*
 * Adds no methods to FetchDataListener; Host implements it anonymously for agent replies.
 */
package com.talvefen.sdk.volley;

public interface FetchDataCallback extends FetchDataListener {
}
