// Stand-in for Tapjoy's TJEvent (Tapjoy's servers can't be reached here).
package com.tapjoy;

import android.content.Context;

// Sending an event answers at once that it completed, with no content to show.
public class TJEvent
{
	private final TJEventCallback m_Callback;

	/**
	 * The context and event name are ignored.
	 */
	public TJEvent(Context context, String eventName, TJEventCallback callback)
	{
		m_Callback = callback;
	}

	public void send()
	{
		m_Callback.sendEventCompleted(this, false);
	}
}
