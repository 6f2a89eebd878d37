package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once in headless MicroEmulator, so that images, fonts and graphics work, and
 * runs a SceneManager of the tests' own tick by tick, drawing each tick.
 */
public final class Emulator {
	private static Graphics screen = null;
	
	public static synchronized SceneManager newManager() throws Exception {
		if (screen == null) {
			Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "unnamed.GameMIDlet" });
			while (MIDletBridge.getCurrentMIDlet() == null) {
				Thread.sleep(50);
			}
			screen = Image.createImage(240, 320).getGraphics();
		}
		return new SceneManager();
	}
	
	public static void tick(SceneManager manager, int count) {
		for (int i = 0; i < count; ++i) {
			manager.tick();
			manager.paint(screen);
		}
	}
	
	// Ticks until the current scene is of the class given and loaded, at most 500 ticks
	public static BaseScene tickUntil(SceneManager manager, Class scene) {
		for (int i = 0; i < 500 && !(scene.isInstance(manager.scene) && manager.loaded); ++i) {
			tick(manager, 1);
		}
		return manager.scene;
	}
}
