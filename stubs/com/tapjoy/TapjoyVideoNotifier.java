// Stand-in for Tapjoy's TapjoyVideoNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyVideoNotifier
{
	void videoStart();
	void videoError(int statusCode);
	void videoComplete();
}
