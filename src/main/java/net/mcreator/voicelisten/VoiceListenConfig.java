/*
 * Defines the client configuration spec for a single list of "trigger=response" strings under the
 * voice_messages section, checking each entry with isValidMessage.
 */
package net.mcreator.voicelisten;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class VoiceListenConfig {
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<List<? extends String>> VOICE_MESSAGES;

	static {
		ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
		builder.push("voice_messages");
		VOICE_MESSAGES = builder.comment("Voice trigger and response pairs.", "Format: trigger=response", "Example: hello=Hello!")
				.translation("voice_listen.configuration.voice_messages").defineListAllowEmpty("messages",
						List.of("hello=hello", "how can you hear me=...", "go away=..."), () -> "new trigger=New response",
						VoiceListenConfig::isValidMessage);
		builder.pop();
		SPEC = builder.build();
	}

	private VoiceListenConfig() {
	}

	private static boolean isValidMessage(Object value) {
		if (value instanceof String entry) {
			int separator = entry.indexOf('=');
			// Needs text on both sides of the first '=': "=hi" fails with separator 0, and "hi="
			// fails because separator equals length - 1.
			return separator > 0 && separator < entry.length() - 1;
		}
		return false;
	}
}
