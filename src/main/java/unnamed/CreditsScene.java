/*
 * Plays a closing scene. Repeated loadStep calls load a tile image, wrap the scene text into pages
 * and load two pictures, and then update and render run phase 15. In that phase the tile layer
 * counts offsetY from 11 down to 0, text pages advance every 30 ticks, and the cloud picture
 * drifts up and to the left. When the pages run out or the cloud reaches its limit, the tiles
 * count back up to 11 and the manager switches to scene 4. The skip key, or a touch in the
 * bottom-right corner, switches at once.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CreditsScene extends BaseScene {
	/**
	 * Index 1 is drawn at (offsetX, 100 + offsetYCloud) and moves; index 0 stays at (39, 100) and
	 * is drawn on top of it.
	 */
	public Image[] images = null;
	
	public Image background = null;
	public int margin = 0;
	
	private int offsetY = 11;
	private int phase = 0;
	private int bottomY = 0;
	
	private Vector lines = null;
	private String text = "微风轻轻的吹过亚特鲁的红发，如此的安逸，如此的宁静。";
	private int pageCount = 1;
	private int currentPage = 0;
	private int wrapWidth = 0;
	private int linesPerPage = 3;
	private int offsetX = 0;
	private int offsetYCloud = 0;
	
	public int tick = 0;
	
	public CreditsScene(SceneManager context) {
		this.manager = context;
	}
	
	/**
	 * Each call does one step and advances loadCounter. Steps 0, 1, 5 and 6 do nothing, so the
	 * eighth call, at counter 7, is the first to return true.
	 */
	public final boolean loadStep() {
		switch (loadCounter) {
		case 0:
		case 1:
		default:
			break;
		case 2:
			this.background = GameUtil.loadImage("/game/touming.png");
			break;
		case 3:
			this.initLayout();
			break;
		case 4:
			this.loadImages();
			break;
		case 5:
		case 6:
			break;
		case 7:
			return true;
		}
		
		++loadCounter;
		return false;
	}
	
	private void initLayout() {
		GameState.transition = true;
		// The bars leave a 120-pixel band in the middle. On a 320-pixel-high screen, margin is 100
		// and the text y bottomY is 220 plus textOffset.
		this.margin = (Screen.height - 120) / 2;
		this.bottomY = Screen.height - this.margin + GameUtil.textOffset;
		this.layoutText();
		this.tick = 0;
		this.offsetY = 11;
		this.phase = 15;
	}
	
	private void drawTiles(Graphics g) {
		for (int i = 0; i < 12; ++i) {
			Sprites.drawTile(g, this.background, this.offsetY, 240, 32, 0, i * 32);
		}
	}
	
	private final void layoutText() {
		this.pageCount = 1;
		this.currentPage = 0;
		this.wrapWidth = Screen.width - 10;
		this.lines = null;
		System.gc();
		this.lines = new Vector();
		GameUtil.wrapText(this.lines, this.text, this.wrapWidth, 0);
		this.pageCount = GameUtil.ceilDiv(this.lines.size(), this.linesPerPage);
	}
	
	private void loadImages() {
		this.images = new Image[2];
		
		this.images[0] = GameUtil.loadImage("/game/boy.png");
		this.images[1] = GameUtil.loadImage("/game/yun.png");
	}
	
	public final void render(Graphics g) {
		switch (this.phase) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 11:
		case 12:
		case 13:
		case 14:
		default:
			break;
		case 10:
			g.setColor(16777215);
			GameUtil.drawText(g, this.text, 0, 0, 240, GameUtil.font.getHeight());
			break;
		case 15:
			g.drawImage(this.images[1], this.offsetX, 100 + this.offsetYCloud, 0);
			g.drawImage(this.images[0], 39, 100, 0);
			this.drawLetterbox(g);
			GameUtil.drawLines(g, this.lines, 5, this.bottomY, this.linesPerPage, this.currentPage, 0, -1);
		}
		
		if (GameState.transition) {
			this.drawTiles(g);
		}
		
		// The skip label shows on 8 of every 10 ticks and is hidden while the tiles move.
		if (this.tick % 10 > 1 && !GameState.transition) {
			g.setColor(12290048);
			g.setClip(0, 0, 240, 320);
			g.drawString("跳过", Screen.width, Screen.height, Graphics.RIGHT | Graphics.BOTTOM);
		}
		
	}
	
	public final void update() {
		switch (this.phase) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 11:
		case 12:
		case 13:
		case 14:
		default:
			break;
		case 10:
			--this.offsetY;
			if (this.offsetY <= 0) {
				this.offsetY = 0;
				GameState.transition = false;
			}
			break;
		case 15:
			// Before tick 12 the tiles count down. Reaching 0 clears the flag and resets tick, so
			// page timing and the later exit both count from that moment.
			if (this.tick < 12) {
				if (GameState.transition) {
					--this.offsetY;
					if (this.offsetY <= 0) {
						this.offsetY = 0;
						GameState.transition = false;
						this.tick = 0;
					}
				}
			} else if (GameState.transition) {
				++this.offsetY;
				if (this.offsetY >= 11) {
					this.offsetY = 11;
					GameState.transition = false;
					
					this.manager.switchScene(4);
				}
			}
			
			if (this.tick % 30 == 29) {
				++this.currentPage;
				if (this.currentPage >= this.pageCount) {
					GameState.transition = true;
				}
			}
			
			// The cloud moves 1 pixel left on even ticks and 2 on odd ones, and 1 pixel up each
			// tick. After 92 ticks offsetYCloud is -92 and offsetX is -138, so the vertical limit
			// below is reached first.
			if (!GameState.transition) {
				if (this.tick % 2 == 1) {
					this.offsetX -= 2;
					--this.offsetYCloud;
				} else if (this.tick % 2 == 0) {
					this.offsetX -= 1;
					--this.offsetYCloud;
				}
			}
			
			if (this.offsetX <= -142) {
				GameState.transition = true;
			}
			
			if (this.offsetYCloud <= -92) {
				GameState.transition = true;
			}
		}
		
		if (++this.tick > 100000) {
			this.tick = 0;
		}
	}
	
	public final void onKey(int code) {
		int inputKey = KeyMap.toGameKey(code);
		switch (inputKey) {
		// Skips straight to scene 4 and clears the shared transition flag; other keys are ignored.
		case -7:
			this.manager.switchScene(4);
			GameState.transition = false;
		case -6:
		default:
		}
	}
	
	public final void onKeyRelease(int code) {
	}
	
	public final void onPointerPressed(int x, int y) {
		// This 44 by 25 touch area in the bottom-right corner covers the skip label and acts like
		// key -7.
		if (GameUtil.inRect(x, y, Screen.width - 44, Screen.height - 25, Screen.width, Screen.height)) {
			this.onKey(-7);
		}
		
	}
	
	private final void drawLetterbox(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, Screen.width, this.margin);
		g.fillRect(0, Screen.height - this.margin, Screen.width, this.margin);
	}
	
	public final void release() {
		if (this.images != null) {
			for (int i = 0; i < this.images.length; ++i) {
				if (this.images[i] != null) {
					this.images[i] = null;
				}
			}
			this.images = null;
		}
		
		this.background = null;
		this.text = null;
		System.gc();
	}
}
