// Stand-in for Tapjoy's TapjoyEarnedPointsNotifier (Tapjoy's servers can't be reached here).
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier
{
	void earnedTapPoints(int amount);
}
