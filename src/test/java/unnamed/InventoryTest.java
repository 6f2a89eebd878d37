/*
 * Drives the bag panel through the SceneManager's key handlers, as a phone would, and checks the
 * cursor fields, the description's paging, how equipping changes Hero's stats and that closing
 * clears the panel. Each test first switches a new SceneManager straight to the game scene, so
 * Hero and Game.state hold the values set by that scene's load steps.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class InventoryTest {
	private SceneManager manager;
	private Game game;
	
	// Starts the game scene as the intro does and opens the bag with the left soft key
	private InventoryPanel openBag() throws Exception {
		this.manager = Emulator.newManager();
		this.manager.switchScene(4);
		this.game = (Game) Emulator.tickUntil(this.manager, Game.class);
		Emulator.tick(this.manager, 1);
		assertEquals(0, Game.state);
		// -6 passes KeyMap unchanged, so Game.onKey opens a new InventoryPanel through UiRoot and
		// sets state to 1.
		this.manager.keyPressed(-6);
		assertTrue(Game.state != 0);
		return (InventoryPanel) this.game.panelManager.current;
	}
	
	@Test
	public void leftSoftKeyOpensTheBagWhosePagesTurn() throws Exception {
		InventoryPanel bag = this.openBag();
		assertEquals(0, bag.cursorIndex);
		assertEquals(5, bag.totalRows);
		assertEquals(Game.itemData.weaponTexts[0][1], bag.description);
		assertTrue(bag.pageCount > 1);
		Emulator.tick(this.manager, 21);
		assertEquals(1, bag.pageIndex);
		// The stats box's fifth row (digits from 176, 103 at 240x320) shows max hp, 100: its
		// third digit is drawn
		Image image = Image.createImage(240, 320);
		this.manager.paint(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 176 + 12 + 3, 103 + 3, 1, 1);
		assertEquals(0xe6e6e6, pixel[0] & 0xffffff);
	}
	
	@Test
	public void arrowsWrapAndScroll() throws Exception {
		InventoryPanel bag = this.openBag();
		this.manager.keyPressed(-1);
		// Up from the top row wraps to the fifth and scrolls by one, and cursorIndex is (3 + 1) *
		// 6 + 0 = 24, which is items[6], the last held item.
		assertEquals(3, bag.rowIndex);
		assertEquals(1, bag.scrollOffset);
		assertEquals(24, bag.cursorIndex);
		assertEquals(Game.itemData.itemTexts[6][1], bag.description);
		this.manager.keyPressed(-4);
		assertEquals(25, bag.cursorIndex);
		assertEquals("", bag.description);
		this.manager.keyPressed(-2);
		assertEquals(0, bag.rowIndex);
		assertEquals(0, bag.scrollOffset);
		assertEquals(1, bag.cursorIndex);
		this.manager.keyPressed(-3);
		this.manager.keyPressed(-3);
		// Left from column 0 wraps to column 5, and right from 5 wraps back to 0.
		assertEquals(5, bag.cursorIndex);
		this.manager.keyPressed(-4);
		assertEquals(0, bag.cursorIndex);
		for (int i = 0; i < 4; ++i) {
			this.manager.keyPressed(-2);
		}
		assertEquals(3, bag.rowIndex);
		assertEquals(1, bag.scrollOffset);
		assertEquals(24, bag.cursorIndex);
		Emulator.tick(this.manager, 1);
	}
	
	@Test
	public void equippingKeepsHpAndCutsItToALowerMax() throws Exception {
		InventoryPanel bag = this.openBag();
		assertEquals(100, Hero.maxHp);
		Hero.hp = 40;
		// Right picks weapon id 1, so attack is 10 + 12 = 22, and hp must stay 40 even though
		// Hero.recalculate by itself refills it.
		this.manager.keyPressed(-4);
		this.manager.keyPressed(-5);
		assertEquals(1, Hero.equipped[0]);
		assertEquals(22, Hero.attack);
		assertEquals(40, Hero.hp);
		Hero.hp = 100;
		// Two downs reach accessory id 201, and the left soft key equips it too; its -30 and +15
		// make max hp 70 and attack 37, and the full 100 hp is cut to 70.
		this.manager.keyPressed(-2);
		this.manager.keyPressed(-2);
		this.manager.keyPressed(-6);
		assertEquals(201, Hero.equipped[2]);
		assertEquals(70, Hero.maxHp);
		assertEquals(70, Hero.hp);
		assertEquals(37, Hero.attack);
		// An empty slot equips nothing
		this.manager.keyPressed(-4);
		this.manager.keyPressed(-4);
		this.manager.keyPressed(-5);
		assertEquals(201, Hero.equipped[2]);
		assertEquals(70, Hero.maxHp);
		Emulator.tick(this.manager, 1);
	}
	
	@Test
	public void rightSoftKeyClosesAndTheBagReopensAtTheFirstSlot() throws Exception {
		InventoryPanel bag = this.openBag();
		this.manager.keyPressed(-2);
		this.manager.keyPressed(-7);
		assertEquals(0, Game.state);
		assertNull(this.game.panelManager.current);
		Emulator.tick(this.manager, 1);
		// Game.onKey builds a new panel on each open, so the cursor starts at 0 whatever it was
		// when the bag closed.
		this.manager.keyPressed(-6);
		bag = (InventoryPanel) this.game.panelManager.current;
		assertEquals(0, bag.cursorIndex);
		assertEquals(0, bag.rowIndex);
	}
}
