package com.talvefen.sdk.api.v1.agent;

/** The first SDK version's user agent; LoginResponseHandler holds one. */
public class UserAgent {
}
