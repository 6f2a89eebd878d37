package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The game's start: shows the game canvas full screen and starts its loop with the logo.
 */
public final class GameMIDlet extends MIDlet {
	private SceneManager manager = null;
	
	protected final void startApp() {
		Guard.paused = false;
		if (this.manager == null) {
			this.manager = new SceneManager();
			Display.getDisplay(this).setCurrent(this.manager);
			this.manager.start();
		}
	}
	
	protected final void pauseApp() {
		Guard.paused = true;
	}
	
	protected final void destroyApp(boolean unconditional) {
	}
}
