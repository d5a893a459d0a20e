/*
 * Drives Main from the command line under Robolectric: it installs a package signature, sends a
 * connectivity broadcast, optionally adds a Google account, then starts the activity. Each
 * semicolon-separated call is matched to a method by reflection and invoked with arguments
 * converted from its words. The main looper is idled after each call, so work posted with
 * runOnUiThread finishes before the next call. Because the class extends WegoUnityAds, UnityAds_
 * calls run on this object, and its callback overrides print what the native side would receive.
 */
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.garsalin.revolt2.Main;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: mvn -q test-compile exec:exec@start -Dcalls="Name arg arg;Name" [-Daccount=NAME].
 * As Android it starts Main; as the native game it calls Main's methods (and, for names starting
 * UnityAds_, WegoUnityAds' methods) by name and number of arguments, as JNI would, then ends Main.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends WegoUnityAds
{
	@Test
	public void start() throws Exception
	{
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// The same fixed signature that MainHost installs, set before Main is built.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("30820122300d06092a864886f70d0101") };
		// Sticky, so a receiver registered later while Main starts still gets it on registration.
		app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		String sAccount = System.getProperty("account", "");
		if (!sAccount.isEmpty())
			shadowOf(AccountManager.get(app)).addAccount(new Account(sAccount, "com.google"));

		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).create().start().resume();
		// An empty property gives one empty word, skipped below; "A 1;;B" runs A with 1, skips the
		// empty slot, then runs B.
		for (String sCall : System.getProperty("calls", "").split(";"))
		{
			String[] words = sCall.trim().split("\\s+");
			if (!words[0].isEmpty())
				call(words[0].startsWith("UnityAds_") ? this : controller.get(), words);
			shadowOf(Looper.getMainLooper()).idle();
		}
		controller.pause().stop().destroy();
	}

	private static void call(Object target, String[] words) throws IllegalAccessException
	{
		// Walks up the superclass chain so inherited and private methods are found; when two
		// overloads share the argument count, whichever getDeclaredMethods lists first is used, an
		// order Java does not fix.
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
		{
			for (Method method : type.getDeclaredMethods())
			{
				Class<?>[] params = method.getParameterTypes();
				if (!method.getName().equals(words[0]) || params.length != words.length - 1)
					continue;
				Object[] args = new Object[params.length];
				for (int i = 0; i < params.length; i++)
					args[i] = params[i] == int.class ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
				method.setAccessible(true);
				try
				{
					Object result = method.invoke(target, args);
					System.out.println(words[0] + " -> " + (method.getReturnType() == void.class ? "done" : result));
				}
				catch (InvocationTargetException e)
				{
					// An exception from the called method is printed and the remaining calls still
					// run.
					System.out.println(words[0] + " threw " + e.getCause());
				}
				return;
			}
		}
		// Reached only when no class in the chain has a method with that name and count.
		System.out.println(words[0] + ": no such method with " + (words.length - 1) + " arguments");
	}

	// What the native side would receive from WegoUnityAds.
	@Override public void CallBackHide() { System.out.println("CallBackHide"); }
	@Override public void CallBackShow() { System.out.println("CallBackShow"); }
	@Override public void CallBackVideoStarted() { System.out.println("CallBackVideoStarted"); }
	@Override public void CallBackVideoCompleted(String placementID, boolean skipped) { System.out.println("CallBackVideoCompleted " + placementID + " " + skipped); }
	@Override public void CallBackFetchCompleted() { System.out.println("CallBackFetchCompleted"); }
	@Override public void CallBackFetchFailed() { System.out.println("CallBackFetchFailed"); }
}
