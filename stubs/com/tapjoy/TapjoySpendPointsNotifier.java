// Stand-in for Tapjoy's TapjoySpendPointsNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoySpendPointsNotifier
{
	void getSpendPointsResponse(String currencyName, int pointTotal);
	void getSpendPointsResponseFailed(String error);
}
