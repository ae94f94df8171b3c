/*
 * Checks two callbacks: the dispatcher over a ProfileInstallReceiver sets an ordered broadcast's
 * result code that the final receiver sees, and ImageHeaderListener hands a decoded image's header
 * size to the engine under its ID.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageDecoder;
import android.os.Looper;
import android.util.Size;

import androidx.profileinstaller.ProfileInstallReceiver;

import io.flutter.embedding.engine.FlutterJNI;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndImageTest {
	@Test
	public void resultCodeReachesTheBroadcastSender() {
		Application app = RuntimeEnvironment.getApplication();
		app.registerReceiver(new ProfileInstallReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// An ordered broadcast's result can be set only inside onReceive, so the
				// dispatcher is invoked here; the final receiver then reads 10.
				new TaggedDispatcher(0, this).onResultReceived(10, null);
			}
		}, new IntentFilter("test.PROFILE"), Context.RECEIVER_EXPORTED);
		AtomicInteger result = new AtomicInteger();
		app.sendOrderedBroadcast(new Intent("test.PROFILE"), null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				result.set(getResultCode());
			}
		}, null, 0, null, null);
		// Ordered broadcast delivery runs on the main looper, so it is idled before the result is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(10, result.get());
	}

	@Test
	public void imageHeaderSizeReachesTheEngine() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 3 by 2 PNG written with ImageIO gives a known header size to compare against.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new ImageHeaderListener(42L));
		// The listener created with ID 42 must have stored Size(3, 2) under that key.
		assertEquals(new Size(3, 2), FlutterJNI.headerSizes.get(42L));
	}
}
