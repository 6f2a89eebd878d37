/*
 * Steps a new SceneManager through the logo to the sound prompt and checks which keys and taps
 * answer the prompt, how each answer sets GameState.soundOn, and how the intro ends, either by
 * itself or when it is skipped. GameState is static and shared, so each test sets soundOn before
 * the assertion that tests it.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class OpeningTest {
	// Ticks a new game to the sound prompt
	private SceneManager prompt() throws Exception {
		SceneManager manager = Emulator.newManager();
		Emulator.tick(manager, 62);
		assertEquals(-100, ((LogoScene) manager.scene).state);
		return manager;
	}
	
	@Test
	public void logoThenPromptLeftSoftKeyTurnsSoundOnAndStartsIntro() throws Exception {
		SceneManager manager = Emulator.newManager();
		assertEquals(240, Screen.width);
		assertEquals(320, Screen.height);
		LogoScene logo = (LogoScene) manager.scene;
		// The logo's state is still 0 after 60 ticks and -100, the prompt, after 62.
		Emulator.tick(manager, 60);
		assertEquals(0, logo.state);
		Emulator.tick(manager, 2);
		assertEquals(-100, logo.state);
		// At the prompt a digit key and fire change nothing.
		manager.keyPressed('5');
		manager.keyPressed(-5);
		assertSame(logo, manager.scene);
		GameState.soundOn = false;
		manager.keyPressed(-6);
		assertTrue(GameState.soundOn);
		assertTrue(manager.scene instanceof CreditsScene);
	}
	
	@Test
	public void promptCornersAndRightSoftKey() throws Exception {
		SceneManager manager = this.prompt();
		GameState.soundOn = true;
		// A tap at the bottom middle is ignored, while the right corner turns sound off and starts
		// the intro.
		manager.pointerPressed(120, 310);
		assertTrue(manager.scene instanceof LogoScene);
		manager.pointerPressed(230, 310);
		assertFalse(GameState.soundOn);
		assertTrue(manager.scene instanceof CreditsScene);
		
		manager = this.prompt();
		manager.pointerPressed(10, 310);
		assertTrue(GameState.soundOn);
		assertTrue(manager.scene instanceof CreditsScene);
	}
	
	@Test
	public void introEndsByItselfInTheGame() throws Exception {
		SceneManager manager = this.prompt();
		manager.keyPressed(-6);
		Emulator.tickUntil(manager, CreditsScene.class);
		assertTrue(GameState.transition);
		int ticks = 0;
		while (manager.scene instanceof CreditsScene && ticks < 200) {
			Emulator.tick(manager, 1);
			++ticks;
		}
		// 11 to open, 29 to the end of the one page of text, 11 to close
		assertEquals(51, ticks);
		assertTrue(manager.scene instanceof Game);
		assertFalse(GameState.transition);
	}
	
	@Test
	public void introSkipsWithTheRightSoftKeyOrATap() throws Exception {
		SceneManager manager = this.prompt();
		manager.keyPressed(-6);
		Emulator.tickUntil(manager, CreditsScene.class);
		Emulator.tick(manager, 20);
		// Twenty ticks in, neither the left soft key nor a left-corner tap skips the intro; the
		// right soft key does, and so does a right-corner tap made just after loading.
		manager.keyPressed(-6);
		manager.pointerPressed(10, 310);
		assertTrue(manager.scene instanceof CreditsScene);
		manager.keyPressed(-7);
		assertTrue(manager.scene instanceof Game);
		assertFalse(GameState.transition);
		
		manager = this.prompt();
		manager.keyPressed(-6);
		Emulator.tickUntil(manager, CreditsScene.class);
		manager.pointerPressed(230, 310);
		assertTrue(manager.scene instanceof Game);
	}
}
