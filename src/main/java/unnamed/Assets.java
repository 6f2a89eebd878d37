package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The images that the game scene and its panels share. Only the slots that are read are loaded:
 * 0, whose height sets how far above the screen's bottom the panels' bottom frame sits, and 5,
 * the strip of the digits 0 to 9.
 */
public final class Assets {
	public Image[] images;
	
	public Assets() {
		this.images = new Image[6];
		this.images[0] = GameUtil.loadImage("/ui/bar.png");
		this.images[5] = GameUtil.loadImage("/ui/num.png");
	}
}
