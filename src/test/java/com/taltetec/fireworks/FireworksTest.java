/*
 * Runs the stub server on scripted input lines and checks three results: the console output, the
 * Minecraft logger's messages, and the config.yml left in a temporary plugins folder.
 */
package com.taltetec.fireworks;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FireworksTest {
	static final String DENIED = "You don't have the permission to use this command.\n";
	@Rule public TemporaryFolder dir = new TemporaryFolder();
	List<String> log = new ArrayList<>();
	String config;

	/**
	 * Captures stdout as UTF-8 and collects log messages through the logger filter; config is read
	 * only after the server has disabled the plugin.
	 */
	String run(String lines) throws Exception {
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		var out = new ByteArrayOutputStream();
		var stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server().run(new ByteArrayInputStream(lines.getBytes()), dir.getRoot());
		System.setOut(stdout);
		config = Files.readString(dir.getRoot().toPath().resolve("Fireworks/config.yml"));
		return out.toString("UTF-8");
	}

	@Test
	public void jobs() throws Exception {
		String out = run("bob fireworks\nop alice\nalice fireworks\nconsole fireworks\n");
		assertEquals(List.of("Fireworks 1.0 enabled.", "Fireworks 1.0 disabled."), log);
		assertEquals("radius: 30\nperRun: 15\nperCommand: 20\ninterval: 5\nsendMessage: true\n"
				+ "message: Happy New Year!\nmessageColor: GOLD\npermissionMessage: " + DENIED, config);
		// Expected: bob's denial, the message to the two players known so far, 300 explosion lines
		// (perRun 15 × perCommand 20), then the console refusal.
		assertTrue(out.matches("\\[bob] " + DENIED + "(\\[\\w+] \u00a76Happy New Year!\n){2}(Explosion.*\n){300}Only players can use this command.\n"));
	}

	@Test
	public void configFileWinsOverDefaults() throws Exception {
		Files.writeString(dir.newFolder("Fireworks").toPath().resolve("config.yml"), "sendMessage: false\nperRun: 2\n");
		// 40 lines = perRun 2 × perCommand 20, with no message lines.
		assertEquals(40, run("op alice\nalice fireworks\n").split("\n").length);
		// The file's keys keep first place, and the defaults are only appended after them.
		assertTrue(config.matches("sendMessage: false\nperRun: 2\nradius: 30\n(.+\n){5}"));
	}
}
