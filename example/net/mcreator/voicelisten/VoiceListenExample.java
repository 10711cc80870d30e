// Does the game's part for the mod: loads it, runs client setup and hands each typed line to Shriek as speech.
package net.mcreator.voicelisten;

import com.pryzmm.api.ShriekApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public final class VoiceListenExample {
	public static void main(String[] args) throws IOException {
		// Each argument becomes a loaded mod id, so callers choose which mods count as present.
		ModList.get().modIds.addAll(List.of(args));
		new Voicelisten(new ModContainer(Voicelisten.MOD_ID));
		Voicelisten.onClientSetup(new FMLClientSetupEvent());
		// The player must exist before any line is heard.
		Minecraft.getInstance().player = new LocalPlayer();
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		// Runs until end of input; blank lines are passed on too.
		for (String line; (line = reader.readLine()) != null;) {
			ShriekApi.hear(line);
		}
	}
}
