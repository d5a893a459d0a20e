// Stand-in for Google Play services' Api: names a service a client asks for; the stand-in has one.
package com.google.android.gms.common.api;

public final class Api
{
}
