package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The game scene. The left soft key opens the hero's bag; while a panel is open it gets the keys
 * and the ticks and is drawn over the scene.
 */
public final class Game extends BaseScene {
	// 0 while no panel is open
	public static int state = 0;
	public static ItemData itemData = null;
	
	public Player player = null;
	public UiRoot panelManager = null;
	public Assets assets = null;
	// The scene's links, NPCs and events
	public SceneLoader scene = null;
	
	public Game(SceneManager context) {
		this.manager = context;
	}
	
	public final boolean loadStep() {
		switch (loadCounter) {
		case 0:
			itemData = new ItemData();
			break;
		case 1:
			this.assets = new Assets();
			break;
		case 2:
			this.player = new Player();
			Hero.equipped = new int[] { -1, -1, -1, -1 };
			Hero.recalculate();
			break;
		case 3:
			this.panelManager = new UiRoot();
			state = 0;
			break;
		case 4:
			this.scene = new SceneLoader();
			try {
				this.scene.load("/game/scene0.bin");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			return true;
		}
		++loadCounter;
		return false;
	}
	
	public final void update() {
		if (state != 0) {
			this.panelManager.current.advanceTick();
		}
	}
	
	public final void render(Graphics g) {
		if (state != 0) {
			this.panelManager.current.render(g);
			return;
		}
		g.setColor(0);
		g.fillRect(0, 0, Screen.width, Screen.height);
	}
	
	public final void onKey(int code) {
		if (state != 0) {
			this.panelManager.current.handleKey(code);
		} else if (KeyMap.toGameKey(code) == -6) {
			this.panelManager.open(new InventoryPanel(this.panelManager, this));
			state = 1;
		}
	}
	
	public final void onKeyRelease(int code) {
	}
	
	public final void onPointerPressed(int x, int y) {
	}
	
	public final void release() {
		this.player = null;
		this.panelManager = null;
		this.assets = null;
		this.scene = null;
		System.gc();
	}
}
