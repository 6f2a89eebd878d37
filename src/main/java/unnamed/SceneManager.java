package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game canvas and its loop. Each tick loads the current scene one step at a time until it
 * is loaded, then updates it and repaints it.
 */
public final class SceneManager extends Canvas implements Runnable {
	// Milliseconds per tick
	private static final int TICK = 80;
	
	public BaseScene scene;
	// True once the scene's loadStep has returned true
	public boolean loaded;
	
	public SceneManager() {
		this.setFullScreenMode(true);
		Screen.width = this.getWidth();
		Screen.height = this.getHeight();
		Screen.centerX = Screen.width / 2;
		Screen.centerY = Screen.height / 2;
		this.scene = new LogoScene(this);
		this.loaded = false;
	}
	
	public final void start() {
		new Thread(this).start();
	}
	
	public final void run() {
		while (true) {
			long start = System.currentTimeMillis();
			this.tick();
			long rest = TICK - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(rest > 0 ? rest : 1);
			} catch (InterruptedException e) {
			}
		}
	}
	
	public final void tick() {
		synchronized (this) {
			if (!this.loaded) {
				this.loaded = this.scene.loadStep();
			} else {
				this.scene.update();
			}
		}
		this.repaint();
		this.serviceRepaints();
	}
	
	/**
	 * Releases the current scene and starts the one with this id: 3 is the intro story and 4 the
	 * game.
	 */
	public final synchronized void switchScene(int id) {
		this.scene.release();
		switch (id) {
		case 3:
			this.scene = new CreditsScene(this);
			break;
		case 4:
			this.scene = new Game(this);
			break;
		}
		this.loaded = false;
	}
	
	protected final synchronized void paint(Graphics g) {
		if (this.loaded) {
			this.scene.render(g);
		}
	}
	
	protected final synchronized void keyPressed(int code) {
		if (this.loaded) {
			this.scene.onKey(code);
		}
	}
	
	protected final synchronized void keyReleased(int code) {
		if (this.loaded) {
			this.scene.onKeyRelease(code);
		}
	}
	
	protected final synchronized void pointerPressed(int x, int y) {
		if (this.loaded) {
			this.scene.onPointerPressed(x, y);
		}
	}
}
