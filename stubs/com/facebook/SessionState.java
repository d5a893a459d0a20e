// Stand-in for Facebook SDK 3's SessionState.
package com.facebook;

/**
 * Lacks OPENED_TOKEN_UPDATED and CLOSED_LOGIN_FAILED, which the SDK's enum has.
 */
public enum SessionState
{
	CREATED, CREATED_TOKEN_LOADED, OPENING, OPENED, CLOSED
}
