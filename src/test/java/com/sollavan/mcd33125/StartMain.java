package com.sollavan.mcd33125;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the stub server, then the program under Robolectric; prints the
 * texts of the first screen and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {

	@Test
	public void start() throws Exception {
		File data = new File("target/server-data");
		// The data dir stays under target between runs; mkdirs leaves a dir that is already there
		// as it is.
		data.mkdirs();
		Program.startServer(data);
		try {
			Main main = Program.start();
			View screen = main.getWindow().getDecorView();
			System.out.println("== " + Program.page().getClass().getSimpleName() + "\n" + Program.texts(screen));
			// The bitmap takes the decor view's current size, so a view not yet laid out (0 by 0)
			// would make createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			FileOutputStream out = new FileOutputStream("target/screen.png");
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("screenshot: target/screen.png");
			// the update check runs 2 s after the start
			Thread.sleep(3000);
			Program.idle();
		} finally {
			// Stopped in finally so that a failing start or screenshot does not leave the stub
			// server running.
			Program.stopServer();
		}
	}
}
