// Stand-in for Tapjoy's TJError (Tapjoy's servers can't be reached here).
package com.tapjoy;

public class TJError
{
	public String message;
}
