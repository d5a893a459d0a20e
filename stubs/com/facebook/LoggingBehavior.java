// Stand-in for Facebook SDK 3's LoggingBehavior (Facebook's login can't be had here).
package com.facebook;

public enum LoggingBehavior
{
	DEVELOPER_ERRORS, REQUESTS, INCLUDE_RAW_RESPONSES, CACHE
}
