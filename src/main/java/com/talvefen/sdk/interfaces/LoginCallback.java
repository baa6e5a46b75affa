/*
 * Alias in this package for the callback-package login callback, adding no methods.
 */
package com.talvefen.sdk.interfaces;

public interface LoginCallback extends com.talvefen.sdk.callback.LoginCallback {
}
