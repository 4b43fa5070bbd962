package com.cq.magiccake;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Launches the app the way the launcher does and gives the tests what they share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Launched {
	protected ActivityController<magiccake> controller;
	protected magiccake activity;

	/**
	 * Each launch is a new process, as the app kills its own on destroy: magiccake's static fields
	 * start unset again.
	 */
	protected magiccake launch() throws IllegalAccessException {
		// Static fields outlive a test in one JVM, so each launch resets them as a fresh process
		// would. Finals are skipped because reflection cannot set a static final field.
		for (Field field : magiccake.class.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
				field.setAccessible(true);
				// Primitive fields get a boxed int 0, and all others get null.
				field.set(null, field.getType().isPrimitive() ? (Object) 0 : null);
			}
		}
		Context app = RuntimeEnvironment.getApplication();
		// This is the launcher's intent, so the activity gets the same action and category as a
		// start from the home screen.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start, post-create and resume, then makes the window visible.
		controller = Robolectric.buildActivity(magiccake.class, launch).setup();
		return activity = controller.get();
	}

	/** What the native game last received from the named callback. */
	protected static String gameGot(String callback) {
		// This is null when the callback has not been reached since the property was last cleared,
		// because properties live as long as the JVM.
		return System.getProperty("cocos2dcpp." + callback);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, while background work finishes. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// It gives up after 500 rounds of 10 ms, about 5 s, without failing, so the caller has to
		// check the condition itself.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	protected static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// The whole message must match exactly, among entries of that tag only.
			if (item.msg.equals(message)) return true;
		}
		return false;
	}

	/** The views of a type in the activity's content, in the order they were added. */
	protected <T extends View> List<T> views(Class<T> type) {
		List<T> found = new ArrayList<T>();
		// The content root itself is included when it is of the type.
		collect(activity.findViewById(android.R.id.content), type, found);
		return found;
	}

	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// The walk is depth first, with a parent before its children, so the list follows the
		// tree's order.
		if (type.isInstance(view)) found.add(type.cast(view));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}

	/** Whether the view is in the activity's content and VISIBLE. */
	protected boolean shows(View view) {
		// The view is looked up by its exact class, and only its own visibility counts, not its
		// parents'.
		return view != null && view.getVisibility() == View.VISIBLE && views(view.getClass()).contains(view);
	}
}
