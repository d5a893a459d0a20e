// Stand-in for Facebook SDK 3's Settings: keeps the logging behaviours asked for.
package com.facebook;

import java.util.HashSet;

public final class Settings
{
	private static final HashSet<LoggingBehavior> s_LoggingBehaviors = new HashSet<LoggingBehavior>();

	public static void addLoggingBehavior(LoggingBehavior behavior)
	{
		// Nothing here reads the set back, unlike the SDK, which logs by it.
		s_LoggingBehaviors.add(behavior);
	}
}
