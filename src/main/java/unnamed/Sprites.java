package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws pieces of an image cut into cells of one size.
 */
public final class Sprites {
	// Draws the cell at column col and row row, w by h, with its top left corner at x, y
	public static final void drawRegion(Graphics g, Image image, int col, int row, int w, int h, int x, int y) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x, y, w, h);
		g.drawImage(image, x - col * w, y - row * h, Graphics.TOP | Graphics.LEFT);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
	
	// Draws frame frame of a strip whose w by h frames stand one under another
	public static final void drawTile(Graphics g, Image image, int frame, int w, int h, int x, int y) {
		drawRegion(g, image, 0, frame, w, h, x, y);
	}
}
