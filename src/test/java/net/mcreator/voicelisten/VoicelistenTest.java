/*
 * Runs the example end to end: writes a client config, feeds typed lines on standard input and
 * checks the console log and chat replies.
 */
package net.mcreator.voicelisten;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class VoicelistenTest {
	@Test
	public void answersFirstMatchingValidTrigger() throws Exception {
		Path file = Path.of("config", "voice_listen-client.toml");
		Files.createDirectories(file.getParent());
		// The entries 1 and "=x" must be passed over, and "hi there" must answer before "hi".
		Files.writeString(file, "[voice_messages]\nmessages = [1, \"=x\", \"hi there=Hi!\", \"hi=Hey\"]\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The expected output shows case and the trailing space dropped and no Heard line for the
		// blank line.
		System.setIn(new ByteArrayInputStream("Say HI There \n\nhi\nbye\n".getBytes()));
		System.setOut(new PrintStream(out, true));
		try {
			VoiceListenExample.main(new String[] {"shriek", "architectury"});
		} finally {
			System.setOut(stdout);
			Files.delete(file);
		}
		assertEquals(String.join(System.lineSeparator(), "[MCO] Shriek listener registered.", "[MCO] Heard: say hi there",
				"[CHAT] Hi!", "[MCO] Heard: hi", "[CHAT] Hey", "[MCO] Heard: bye", ""), out.toString());
	}
}
