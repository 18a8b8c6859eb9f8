/*
 * Runs Example to check that protocol 47 shows grass for two snapshots where 340 or no ClientStats
 * keeps paths, and that the random-blocks setting, saved false, switches in random replacement
 * blocks.
 */
package pl.belvatia.fixgrasspatholdver;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.*;

public class ExampleTest {
	static final String PATH = "GRASS_PATH ", PATHS = PATH + PATH + PATH + PATH + "\n", OLD = "GRASS GRASS GRASS " + PATH + "\nGRASS GRASS GRASS " + PATH + "\n" + PATHS;
	File config = new File("plugins/SMC-FixGrassPathOldVer/config.yml");

	/**
	 * Deleting the saved config keeps each test on the defaults.
	 */
	@After
	public void clean() { config.delete(); }

	@Test
	public void clientVersionDecides() throws Exception {
		assertEquals(OLD + PATHS + PATHS + PATHS + OLD, Example.run("47") + Example.run("340") + Example.run());
	}

	@Test
	public void configSwitchesRandomBlocks() throws Exception {
		Example.run();
		assertEquals("random-blocks: false\n", new String(Files.readAllBytes(config.toPath())));
		Files.write(config.toPath(), "random-blocks: true".getBytes());
		String all = "";
		// Nine runs make it likely that STONE turns up at least once.
		for (int i = 0; i < 9; i++) all += Example.run("47");
		assertTrue(all.matches("(((GRAVEL |GRASS |STONE |COBBLESTONE ){3}" + PATH + "\n){2}" + PATHS + ")+") && all.contains("STONE"));
	}
}
