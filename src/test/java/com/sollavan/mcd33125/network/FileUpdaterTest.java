package com.sollavan.mcd33125.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4: the update check after the start and from Main's menu, against files stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUpdaterTest {

	private static final String NEW_ITEMS = "[{\"id\":\"1\",\"pic\":\"grid_about.png\",\"text1Content\":\"关于我们\",\"nTemplateid\":13,\"nPageid\":\"2\"}]";

	@After
	public void stop() {
		// Stops the server so the next test starts with none, as the server-down test needs.
		Program.stopServer();
	}

	/** A server holding pageitem_10_1.json (the home grid) modified at the given time. */
	private static File server(long modified) throws Exception {
		File data = Files.createTempDirectory("net").toFile();
		File file = new File(data, "mcd3/pageitem_10_1.json");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), NEW_ITEMS.getBytes(StandardCharsets.UTF_8));
		file.setLastModified(modified);
		Program.startServer(data);
		return file;
	}

	private static String message(Dialog dialog) {
		// Gives null when there is no dialog or it has no message view, so shows() is false
		// instead of throwing.
		TextView v = dialog == null ? null : (TextView) dialog.findViewById(R.id.iphone_dialog_message);
		return v == null ? null : v.getText().toString();
	}

	private static boolean anyPrompt() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Only IphoneDialog counts as a prompt; other shown dialogs are ignored.
			if (d instanceof IphoneDialog) {
				return true;
			}
		}
		return false;
	}

	private static boolean shows(int message) {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() && Program.main.getString(message).equals(message(d));
	}

	private static void menuCheck() {
		shadowOf(Program.main).clickMenuItem(1);
	}

	/** The automatic check finds the newer file; it is downloaded, its time kept, and Main restarted shows it. */
	@Test
	public void updateFoundDownloadedAndShownAfterRestart() throws Exception {
		// Rounded down to a whole second, e.g. 1234567 becomes 1234000, so the time read back from
		// the file equals the one checked as the recorded stamp.
		File onServer = server(System.currentTimeMillis() / 1000 * 1000);
		Main first = Program.start();
		// Before the update the home grid shows the shipped text; after the restart it must show
		// the item from NEW_ITEMS.
		assertTrue(Program.texts(Program.page().getWindow().getDecorView()).contains("简介"));

		assertTrue(Program.waitFor(() -> shows(R.string.function_file_update_area_msg)));
		ShadowDialog.getLatestDialog().findViewById(R.id.iphone_dialog_positive).performClick();
		assertTrue(Program.waitFor(() -> shows(R.string.file_download_done)));
		File local = new File(HQCHApplication.getInstance().getResourceDir(), "pageitem_10_1.json");
		assertEquals(NEW_ITEMS, new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
		assertEquals(String.valueOf(onServer.lastModified()), HQCHApplication.mHelper.getRecentTimeStamp());

		ShadowDialog.getLatestDialog().findViewById(R.id.iphone_dialog_positive).performClick();
		Intent restart = shadowOf(first).getNextStartedActivity();
		assertEquals(Main.class.getName(), restart.getComponent().getClassName());
		// The restart must clear the old Main off the stack, not stack a second one.
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		Program.start(restart);
		String texts = Program.texts(Program.page().getWindow().getDecorView());
		assertTrue(texts, texts.contains("关于我们"));

		// the recorded time makes the same file old news
		menuCheck();
		assertTrue(Program.waitFor(() -> shows(R.string.file_update_dialog_no_need)));
	}

	/** Nothing newer than the shipped files: the automatic check shows nothing, the manual one says so. */
	@Test
	public void nothingNewer() throws Exception {
		long shipped = Long.parseLong(RuntimeEnvironment.getApplication().getString(R.string.files_time_stamp));
		// One day earlier, since 86400000 ms is 24 h, so the server file is older than the shipped
		// stamp.
		server(shipped - 86400000L);
		Program.start();
		// Nothing appears to wait for, so a fixed sleep lets the background check finish and
		// idle() runs its queued UI work before asserting.
		Thread.sleep(3000);
		Program.idle();
		assertFalse(anyPrompt());
		menuCheck();
		assertTrue(Program.waitFor(() -> shows(R.string.file_update_dialog_no_need)));
	}

	/** Server down: the automatic check stays silent, the manual one says it failed (not "no need"). */
	@Test
	public void serverDownManualSaysFailed() throws Exception {
		Program.start();
		Thread.sleep(3000);
		Program.idle();
		assertFalse(anyPrompt());
		// The automatic check must not even toast when the server is down.
		assertNull(ShadowToast.getTextOfLatestToast());
		menuCheck();
		assertTrue(Program.waitFor(() -> Program.main.getString(R.string.file_update_dialog_failed)
				.equals(ShadowToast.getTextOfLatestToast())));
		// Runs pending UI work so a late "no need" dialog would be caught.
		Program.idle();
		assertFalse(shows(R.string.file_update_dialog_no_need));
	}
}
