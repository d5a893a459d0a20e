// Stand-in for Tapjoy's TapjoyConnectNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyConnectNotifier
{
	void connectSuccess();
	void connectFail();
}
