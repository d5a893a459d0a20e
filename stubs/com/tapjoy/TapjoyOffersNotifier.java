// Stand-in for Tapjoy's TapjoyOffersNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyOffersNotifier
{
	void getOffersResponse();
	void getOffersResponseFailed(String error);
}
