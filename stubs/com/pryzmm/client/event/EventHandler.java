// Stand-in for the Shriek mod's EventHandler: there is no speech model here.
package com.pryzmm.client.event;

public class EventHandler {
	public static void loadVoskModel(String name) {
	}
}
