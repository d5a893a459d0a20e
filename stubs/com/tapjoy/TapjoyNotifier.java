// Stand-in for Tapjoy's TapjoyNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyNotifier
{
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
