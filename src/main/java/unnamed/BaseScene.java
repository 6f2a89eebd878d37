package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A scene of the game. SceneManager calls loadStep each tick until it returns true, then update
 * and render each tick, and hands on the keys and taps.
 */
public abstract class BaseScene {
	public SceneManager manager;
	// How many load steps are done
	public int loadCounter = 0;
	
	public abstract boolean loadStep();
	
	public abstract void update();
	
	public abstract void render(Graphics g);
	
	public abstract void onKey(int code);
	
	public abstract void onKeyRelease(int code);
	
	public abstract void onPointerPressed(int x, int y);
	
	public abstract void release();
}
