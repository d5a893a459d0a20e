// Stand-in for Tapjoy's TJEventRequest (Tapjoy's servers can't be reached here).
package com.tapjoy;

public class TJEventRequest
{
}
