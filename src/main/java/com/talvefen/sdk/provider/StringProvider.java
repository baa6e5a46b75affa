/*
 * Abstract base for WifiNameProvider with no members of its own; subclasses supply provide().
 */
package com.talvefen.sdk.provider;

public abstract class StringProvider implements WifiNameProvider {
}
