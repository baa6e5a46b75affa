/*
 * Adds no methods; only a further name for FetchDataListener.
 */
package com.talvefen.sdk.volley;

public interface ServerInterface extends FetchDataListener {
}
