// Stand-in for Google Play services' ConnectionResult (the service can't be had here): the error code only.
package com.google.android.gms.common;

/**
 * Lacks the SDK's hasResolution and startResolutionForResult.
 */
public class ConnectionResult
{
	public static final int SIGN_IN_REQUIRED = 4;

	private final int m_iErrorCode;

	public ConnectionResult(int iErrorCode)
	{
		m_iErrorCode = iErrorCode;
	}

	public int getErrorCode()
	{
		return m_iErrorCode;
	}
}
