/*
 * Diagnostic test with no assertions. It resolves the launcher activity from the package's launch
 * intent, starts it through a full Robolectric setup, and prints the application class, the
 * activity class and the view tree under the content frame.
 */
package com.cq.magiccake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does, under Robolectric, and prints the views that the
 * start put into the content: mvn -B test -Dtest=Start -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is taken from the launch intent, not from a fixed name, so it follows
		// whichever activity the manifest marks as the launcher.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Activity: " + activity.getClass().getName() + " started");
		print(activity.findViewById(android.R.id.content), "");
	}

	/**
	 * Prints depth-first, each parent before its children, indenting two spaces per level and
	 * marking any view that is not VISIBLE as hidden.
	 */
	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName()
				+ (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
