package com.sollavan.mcd33125;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.sollavan.mcd33125.activity.service.DownLoadService;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;
import com.sollavan.mcd33125.base.InitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.ContentServer;

/**
 * Runs the program under Robolectric: the stub server, and what the platform does on a device
 * (activity-group parents, service binders, results of started activities), then Main.
 */
public final class Program {

	public static ContentServer server;
	public static ActivityController<Main> controller;
	public static Main main;
	private static Application started;
	private static ExecutorService tasks;

	private Program() {
	}

	/** A fresh stub server over dataDir; the hosts file points the app's host names at it. */
	public static ContentServer startServer(File dataDir) throws Exception {
		// A server left by an earlier test is stopped before a new one takes its place.
		stopServer();
		newProcess();
		server = ContentServer.start(dataDir);
		return server;
	}

	public static void stopServer() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	public static Main start() throws Exception {
		return start(new Intent(RuntimeEnvironment.getApplication(), Main.class));
	}

	/** Starts Main (and the first-start copy when it asks for it) until the first page shows. */
	public static Main start(Intent intent) throws Exception {
		host();
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		// On a first start Main asks for InitClient by start-for-result. The result is null on
		// later starts, when no copy is needed.
		ShadowActivity.IntentForResult init = shadowOf(main).getNextStartedActivityForResult();
		if (init != null && init.intent.getComponent().getClassName().equals(InitClient.class.getName())) {
			// The same start is also popped from the plain started list, so a test reading that
			// list does not see it.
			shadowOf(main).getNextStartedActivity();
			InitClient client = Robolectric.buildActivity(InitClient.class, init.intent).setup().get();
			waitFor(client::isFinishing);
			// RESULT_OK is delivered only after the copy finished, as the platform would deliver
			// it on a device.
			shadowOf(main).receiveResult(init.intent, Activity.RESULT_OK, null);
		}
		idle();
		return main;
	}

	/** Each test is a new process: the AsyncTask thread of the last one ends (interrupted) first. */
	private static void newProcess() throws InterruptedException {
		// Robolectric gives each test a new Application, so a different instance marks a new test.
		if (RuntimeEnvironment.getApplication() != started) {
			started = RuntimeEnvironment.getApplication();
			if (tasks != null) {
				// The old thread is interrupted and awaited for up to 10 s, so the last test's
				// tasks do not run into this one.
				tasks.shutdownNow();
				tasks.awaitTermination(10, TimeUnit.SECONDS);
			}
			// With one thread, background tasks run in the order they were submitted.
			tasks = Executors.newSingleThreadExecutor();
			ShadowPausedAsyncTask.overrideExecutor(tasks);
		}
	}

	private static void host() throws Exception {
		// The static FEATURE_FLAGS field is replaced through reflection with this flag off, before
		// any activity is built.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl();
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		Field field = Flags.class.getDeclaredField("FEATURE_FLAGS");
		field.setAccessible(true);
		field.set(null, flags);

		newProcess();
		Application app = RuntimeEnvironment.getApplication();
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle state) {
				try {
					// Activities started inside an activity group have mParent set. Copying it to
					// the shadow lets getParent() return that group.
					Field parent = Activity.class.getDeclaredField("mParent");
					parent.setAccessible(true);
					if (parent.get(activity) != null) {
						shadowOf(activity).setParent((Activity) parent.get(activity));
					}
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityResumed(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivityStopped(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}

			public void onActivityDestroyed(Activity activity) {
			}
		});
		// Binding to these services returns the binder of a service built here, as bindService
		// would on a device.
		for (Class<? extends android.app.Service> cls : new Class[] { DownLoadService.class, Mp3PlayService.class }) {
			Intent bind = new Intent(app, cls);
			android.app.Service service = Robolectric.buildService(cls, bind).create().get();
			shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, cls), service.onBind(bind));
		}
	}

	/** The page on screen in the page group. */
	public static Activity page() {
		return main.pageGroup.getLocalActivityManager().getCurrentActivity();
	}

	/** Opens a page the way a tap on an item does. */
	public static Activity open(int templateId, String pageId) {
		// True as the last argument, as an item tap passes.
		main.pageGroup.goNextPage(templateId, pageId, true);
		idle();
		return page();
	}

	/** Writes a page file (or any file) into the app's resource dir. */
	public static File write(String name, String text) throws IOException {
		File file = new File(HQCHApplication.getInstance().getResourceDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.close();
		return file;
	}

	/** Runs what is due on the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main thread until the condition holds (background threads post to it), 10 s at most. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// Each check is preceded by an idle, so posts from background threads get run. Timeout
			// or interrupt returns false.
			idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** The texts of the shown views below root, one a line. */
	public static String texts(View root) {
		StringBuilder sb = new StringBuilder();
		collect(root, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		// A hidden view hides its whole subtree, and TextViews with empty text are skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), sb);
			}
		}
	}
}
