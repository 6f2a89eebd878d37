package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A panel that opens over the game scene. UiRoot opens and releases it; Game hands it the keys
 * and ticks and draws it.
 */
public abstract class BasePanel {
	// How many load steps are done
	public int loadStep = 0;
	
	public abstract void open();
	
	public abstract void release();
	
	public abstract void handleKey(int keyCode);
	
	public abstract void advanceTick();
	
	public abstract void render(Graphics graphics);
}
