// Stand-in for the Shriek mod's ShriekApi: hear() takes the place of the microphone and speech model.
package com.pryzmm.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ShriekApi {
	private static final List<Consumer<SpeechEvent>> LISTENERS = new ArrayList<>();

	public static void registerClientSpeechListener(Consumer<SpeechEvent> listener) {
		LISTENERS.add(listener);
	}

	public static void hear(String text) {
		LISTENERS.forEach(listener -> listener.accept(() -> text));
	}

	public interface SpeechEvent {
		String getText();
	}
}
