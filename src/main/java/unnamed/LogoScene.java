/*
 * Shows two logo images on a white screen for 30 ticks each. After that it either moves on to
 * scene 3 or, when GameState.soundChosen is false, switches to a prompt state (-100) that waits
 * for a yes or no answer. The answer, given by key or by a touch on a bottom corner, sets
 * GameState.soundOn, resets the state and switches to scene 3. loadStep loads both images on its
 * first call and returns true at once.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LogoScene extends BaseScene {
	private int tick;
	private Image[] logoImages;
	public int state;
	
	public LogoScene(SceneManager context) {
		this.tick = 0;
		this.logoImages = null;
		this.state = 0;
		this.manager = context;
		this.state = 0;
	}
	
	public final boolean loadStep() {
		switch (loadCounter) {
		default:
			++loadCounter;
			return false;
		case 0:
			this.logoImages = new Image[2];
			this.logoImages[0] = GameUtil.loadImage("/logo/logo0.png");
			this.logoImages[1] = GameUtil.loadImage("/logo/logo1.png");
			return true;
		}
	}
	
	public final void render(Graphics g) {
		switch (this.state) {
		case 0:
			g.setColor(16777215);
			g.fillRect(0, 0, Screen.width, Screen.height);
			g.setColor(0);
			// Ticks 0-29 show the first logo and ticks 30-59 the second; from tick 60 only the
			// white fill is drawn until update switches.
			if (this.tick < 30) {
				g.drawImage(this.logoImages[0], Screen.centerX, Screen.centerY, Graphics.HCENTER | Graphics.VCENTER);
				return;
			}
			
			if (this.tick >= 30 && this.tick < 60) {
				g.drawImage(this.logoImages[1], Screen.centerX, Screen.centerY, Graphics.HCENTER | Graphics.VCENTER);
				return;
			}
			
			return;
		case -100:
			g.setColor(0);
			g.fillRect(0, 0, Screen.width, Screen.height);
			g.setColor(16777215);
			// The yes label pairs with key -6 and the no label with -7.
			g.drawString("是否开启声音", Screen.centerX, Screen.centerY, Graphics.HCENTER | Graphics.TOP);
			g.drawString("是", 0, Screen.height, Graphics.LEFT | Graphics.BOTTOM);
			g.drawString("否", Screen.width, Screen.height, Graphics.RIGHT | Graphics.BOTTOM);
			return;
		default:
		}
	}
	
	public final void update() {
		switch (this.state) {
		case 0:
			// Ticks below 60 fall through to the empty -100 case, so nothing changes until both
			// logos have been shown.
			if (this.tick >= 60) {
				if (GameState.soundChosen) {
					this.manager.switchScene(3);
				} else {
					this.state = -100;
				}
				break;
			}
		case -100:
		default:
			break;
		}
		
		if (++this.tick > 100000) {
			this.tick = 0;
		}
	}
	
	public final void onKey(int code) {
		int inputKey = KeyMap.toGameKey(code);
		switch (this.state) {
		case -100:
			// Any key other than -6 or -7 returns here and leaves the prompt on screen.
			boolean soundOn;
			switch (inputKey) {
			case -7:
				soundOn = false;
				break;
			case -6:
				soundOn = true;
				break;
			default:
				return;
			}
			
			GameState.soundOn = soundOn;
			this.tick = 0;
			this.state = 0;
			this.manager.switchScene(3);
		default:
		}
	}
	
	public final void onKeyRelease(int code) {
	}
	
	public final void release() {
		if (this.logoImages != null) {
			for (int i = 0; i < this.logoImages.length; ++i) {
				if (this.logoImages[i] != null) {
					this.logoImages[i] = null;
				}
			}
			this.logoImages = null;
		}
		
		System.gc();
	}
	
	public final void onPointerPressed(int x, int y) {
		// Touches in the 44 by 25 corners under the yes and no labels act as keys -6 and -7.
		if (GameUtil.inRect(x, y, 0, Screen.height - 25, 44, Screen.height)) {
			this.onKey(-6);
		} else if (GameUtil.inRect(x, y, Screen.width - 44, Screen.height - 25, Screen.width, Screen.height)) {
			this.onKey(-7);
		}
		
	}
}
