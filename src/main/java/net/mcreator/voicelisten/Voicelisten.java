/*
 * Recognizes speech and replies to configured phrases in chat. The constructor registers the
 * client config. Client setup then queues a one-time initialization that checks for the shriek and
 * architectury mods, loads a Vosk model and registers a speech listener. Each recognized phrase is
 * lowercased and checked against the configured triggers. The first matching response is posted to
 * the local player as a system message.
 */
package net.mcreator.voicelisten;

import com.pryzmm.api.ShriekApi;
import com.pryzmm.client.event.EventHandler;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod(value = Voicelisten.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = Voicelisten.MOD_ID, value = Dist.CLIENT)
public final class Voicelisten {
	public static final String MOD_ID = "voice_listen";

	private static boolean initialized = false;

	public Voicelisten(ModContainer container) {
		container.registerConfig(ModConfig.Type.CLIENT, VoiceListenConfig.SPEC);
	}

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		event.enqueueWork(Voicelisten::initialize);
	}

	private static void initialize() {
		if (initialized) {
			return;
		}
		// Set before the dependency checks and the try block, so a missing mod or a failed model
		// load is not retried later.
		initialized = true;

		if (!ModList.get().isLoaded("shriek")) {
			System.out.println("[MCO] Shriek is not loaded.");
			return;
		}
		if (!ModList.get().isLoaded("architectury")) {
			System.out.println("[MCO] Architectury API is not loaded.");
			return;
		}

		try {
			EventHandler.loadVoskModel("vosk-model-small-en-us-0.15");

			ShriekApi.registerClientSpeechListener(event -> {
				String recognizedText = event.getText();
				if (recognizedText == null || recognizedText.isBlank()) {
					return;
				}

				// Locale.ROOT keeps lowercasing independent of the default locale, matching how
				// triggers are lowercased in findResponse.
				String text = recognizedText.toLowerCase(Locale.ROOT).trim();
				System.out.println("[MCO] Heard: " + text);

				String response = findResponse(text);
				if (response == null) {
					return;
				}

				// Chat output must happen on the client thread
				Minecraft minecraft = Minecraft.getInstance();
				minecraft.execute(() -> {
					// With no player, for example when no world is joined, the response is
					// dropped.
					if (minecraft.player == null) {
						return;
					}
					minecraft.player.sendSystemMessage(Component.literal(response));
				});
			});
			System.out.println("[MCO] Shriek listener registered.");
		} catch (Exception exception) {
			System.err.println("[MCO] Failed to initialize Shriek.");
			exception.printStackTrace();
		}
	}

	private static String findResponse(String spokenText) {
		// The list is read on every recognized phrase rather than cached at initialization.
		List<? extends String> messages = VoiceListenConfig.VOICE_MESSAGES.get();
		for (String entry : messages) {
			if (entry == null) {
				continue;
			}
			int separator = entry.indexOf('=');
			if (separator <= 0) {
				continue;
			}
			String trigger = entry.substring(0, separator).trim().toLowerCase(Locale.ROOT);
			String response = entry.substring(separator + 1).trim();
			// Whitespace-only sides pass the config validator but become empty after trim, so an
			// entry like "hi= " is skipped here.
			if (trigger.isEmpty() || response.isEmpty()) {
				continue;
			}
			// This is a substring match, and the first entry in list order wins. "hello there"
			// matches "hello=hello" and returns "hello", and an earlier short trigger can shadow a
			// later, longer one.
			if (spokenText.contains(trigger)) {
				return response;
			}
		}
		return null;
	}
}
