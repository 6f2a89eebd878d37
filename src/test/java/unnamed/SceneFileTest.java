/*
 * Loads the scene file that ships with the game, through load step 4 of the game scene, and checks
 * its link tables, NPCs, dialogs and events, and that a malformed file is refused.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SceneFileTest {
	@Test
	public void theGameSceneLoadsTheShippedScene() throws Exception {
		SceneManager manager = Emulator.newManager();
		manager.switchScene(4);
		SceneLoader scene = ((Game) Emulator.tickUntil(manager, Game.class)).scene;
		assertEquals(2, scene.inputLinks.length);
		assertArrayEquals(new int[] { 14, 7, 3, 0, 0 }, scene.inputLinks[1]);
		assertArrayEquals(new int[] { 0 }, scene.eventLinks[1]);
		assertArrayEquals(new int[] { 200 }, scene.eventTargets[0]);
		assertArrayEquals(new int[] { 1, 2 }, scene.eventTargets[1]);
		assertArrayEquals(new int[] { 1, 2, 200 }, scene.outputLinks[0]);
		Npc first = (Npc) scene.npcs.get("guard1");
		Npc second = (Npc) scene.npcs.get("guard2");
		assertNotNull(first.sprite.data);
		assertNotNull(first.image);
		// Both guards use one sprite, and the loader is expected to share a single SpriteData and
		// Image between them.
		assertSame(first.sprite, second.sprite);
		assertSame(first.image, second.image);
		assertEquals(9, second.x);
		assertEquals(2, second.direction);
		assertEquals("d0", second.dialog);
		Npc sign = (Npc) scene.npcs.get("sign");
		assertNull(sign.sprite);
		assertNull(sign.image);
		assertEquals(3, scene.npcs.size());
		// The file's dialog chunk fills the static DialogStore table.
		assertEquals("这里是村子的入口。", DialogStore.dialogs.get("d0"));
		SceneEvent event = (SceneEvent) scene.events.get("0");
		assertEquals(1, event.type);
		assertArrayEquals(new int[] { 2, 300 }, event.params);
	}
	
	/**
	 * A file without a SceneB chunk must fail with IllegalStateException.
	 */
	@Test(expected = IllegalStateException.class)
	public void aFileWithoutSceneBIsRefused() throws Exception {
		new SceneLoader().load("/bad.bin");
	}
}
