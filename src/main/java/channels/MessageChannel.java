package channels;

import messaging.JsonCodec;
import messaging.MessageTransport;

/**
 * A named channel over a transport, with the codec that encodes its messages.
 */
public final class MessageChannel {
	public final MessageTransport messenger;
	public final String name;
	public final JsonCodec codec;
	public final Object taskQueue;

	/**
	 * Stores its arguments as given; none is checked for null.
	 */
	public MessageChannel(MessageTransport messenger, String name, JsonCodec codec, Object taskQueue) {
		this.messenger = messenger;
		this.name = name;
		this.codec = codec;
		this.taskQueue = taskQueue;
	}
}
