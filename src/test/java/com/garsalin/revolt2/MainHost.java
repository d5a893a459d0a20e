/*
 * Base for Robolectric tests of Main: before each test it takes the application, gives the package
 * a fixed signature and clears the static Facebook session, so no test inherits another's session.
 * start builds Main through create, start and resume with an optional saved bundle and keeps the
 * controller, so tests can drive later lifecycle steps. idle runs the work posted to the main
 * thread.
 */
package com.garsalin.revolt2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.Session;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part for the tests: Android starts Main as it would on a device. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainHost
{
	protected Application app;
	protected ActivityController<Main> controller;

	@Before
	public void newProcess()
	{
		app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("30820122300d06092a864886f70d0101") };
		Session.setActiveSession(null);
	}

	protected Main start(Bundle savedInstanceState)
	{
		controller = Robolectric.buildActivity(Main.class).create(savedInstanceState).start().resume();
		return controller.get();
	}

	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
