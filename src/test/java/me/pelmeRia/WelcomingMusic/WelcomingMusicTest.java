/*
 * Runs the stub org.bukkit.Server as a child JVM in a fresh folder, types console lines into it
 * and checks the printed text and the saved plugins/WelcomingMusic/config.yml. Messages to a
 * player print as "[name] text", so assertions search the whole output for those prefixes.
 */
package me.pelmeRia.WelcomingMusic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WelcomingMusicTest {

	Path server;

	@BeforeEach
	void newServerFolder() throws Exception {
		// A new folder per test keeps each config.yml apart; createTempDirectory fails unless the
		// target folder already exists.
		server = Files.createTempDirectory(Path.of("target"), "server");
	}

	// Starts the stand-in server, types the lines and returns all it printed.
	String run(String... lines) throws Exception {
		// The same java.home and class path give the child JVM the stubs and plugin.yml; the
		// working folder makes its relative plugins path land in this test's folder.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.Server").directory(server.toFile()).redirectErrorStream(true).start();
		process.getOutputStream().write(String.join("\n", lines).getBytes());
		// Closing stdin gives the server end of input, which ends its loop even without "stop", so
		// readAllBytes below returns once the child exits.
		process.getOutputStream().close();
		return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	String config() throws Exception {
		return Files.readString(server.resolve("plugins/WelcomingMusic/config.yml"));
	}

	@Test
	void startAndStop() throws Exception {
		String out = run("stop");
		assertTrue(out.contains("WelcomingMusic has been enabled!") && out.contains("WelcomingMusic has been disabled!"));
		assertEquals("currentDefault: 12\n", config());
	}

	@Test
	void onlyTheFirstJoinPlaysTheDisc() throws Exception {
		// The count of occurrences is the number of pieces minus one; Steve's second join sees
		// hasPlayedBefore true.
		assertEquals(1, run("join Steve", "join Steve").split("RECORD_PLAY RECORD_12").length - 1);
	}

	@Test
	void listShowsTheDiscs() throws Exception {
		String out = run("op Alex", "Alex /setjoinrecord list");
		assertEquals(12, out.split("\\[Alex\\]").length - 1);
		assertTrue(out.contains("[Alex] §aList of record numbers: \n[Alex]     §93§f  - §7blocks\n"));
	}

	@Test
	void setSavesTheDiscForNewPlayers() throws Exception {
		String out = run("op Alex", "Alex /setjoinrecord 5", "join Steve");
		assertTrue(out.contains("[Alex] §aSuccesfully set the Joining music!\n[Steve] RECORD_PLAY RECORD_5"));
		assertEquals("currentDefault: 5\n", config());
		// after a restart; a number outside 3 to 11 plays disc 12
		out = run("join Bob", "op Alex", "Alex /setjoinrecord 99", "join Carl");
		// Bob joins before the new set, so he gets the 5 read back from the first run's config.yml
		// in the same folder.
		assertTrue(out.contains("[Bob] RECORD_PLAY RECORD_5") && out.contains("[Carl] RECORD_PLAY RECORD_12"));
	}

	@Test
	void wrongUsesChangeNothing() throws Exception {
		String out = run("op Alex", "Alex /setjoinrecord five", "Alex /setjoinrecord", "Alex /setjoinrecord 3 4",
				"setjoinrecord 3", "Bob /setjoinrecord 3", "Alex /play");
		assertTrue(out.contains("[Alex] §cYou need to use the id of the record!"));
		assertEquals(2, out.split("Not enough/Too many arguments!").length - 1);
		// A line without a slash on its second word goes to the console sender.
		assertTrue(out.contains("[CONSOLE] [WelcomingMusic] §c Only in-game players"));
		assertTrue(out.contains("[Alex] Unknown command.") && !out.contains("[Bob]"));
		assertEquals("currentDefault: 12\n", config());
	}
}
