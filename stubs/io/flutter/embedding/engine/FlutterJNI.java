// Stand-in for Flutter's JNI bridge: the engine is not rebuilt; it keeps the header size handed to
// the native side for each native pointer.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterJNI {
	public static final Map<Long, Size> headerSizes = new ConcurrentHashMap<>();

	private FlutterJNI() {
	}

	public static void a(long nativePtr, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		headerSizes.put(nativePtr, info.getSize());
	}
}
