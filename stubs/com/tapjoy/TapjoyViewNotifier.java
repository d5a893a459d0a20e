// Stand-in for Tapjoy's TapjoyViewNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyViewNotifier
{
	void viewWillOpen(int viewType);
	void viewWillClose(int viewType);
	void viewDidOpen(int viewType);
	void viewDidClose(int viewType);
}
