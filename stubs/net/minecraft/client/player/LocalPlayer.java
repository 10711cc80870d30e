// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
	/**
	 * Prints instead of showing chat.
	 */
	public void sendSystemMessage(Component message) {
		System.out.println("[CHAT] " + message.getString());
	}
}
