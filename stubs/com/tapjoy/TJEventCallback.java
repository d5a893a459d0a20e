// Stand-in for Tapjoy's TJEventCallback (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TJEventCallback
{
	void sendEventCompleted(TJEvent event, boolean contentAvailability);
	void sendEventFail(TJEvent event, TJError error);
	void contentIsReady(TJEvent event, int width);
	void contentDidShow(TJEvent event);
	void contentDidDisappear(TJEvent event);
	void didRequestAction(TJEvent event, TJEventRequest request);
}
