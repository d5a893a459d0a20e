// Stand-in for AdMob's AdSize: a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize
{
	/**
	 * Only BANNER is here; the SDK has more sizes.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int m_iWidth;
	private final int m_iHeight;

	public AdSize(int width, int height)
	{
		m_iWidth = width;
		m_iHeight = height;
	}

	public int getWidth()
	{
		return m_iWidth;
	}

	public int getHeight()
	{
		return m_iHeight;
	}
}
