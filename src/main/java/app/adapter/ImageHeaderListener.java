package app.adapter;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Forwards decoded image header information to native code through {@link FlutterJNI}.
 */
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
	/**
	 * Handed unchanged to native code on every header callback.
	 */
	public final long nativePtr;

	public ImageHeaderListener(long ptr) {
		this.nativePtr = ptr;
	}

	@Override
	public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
		// The decoder, header info and source are passed through as received.
		FlutterJNI.a(nativePtr, decoder, info, src);
	}
}
