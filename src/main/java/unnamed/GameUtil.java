package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Helpers for images, text and taps.
 */
public final class GameUtil {
	public static Font font = Font.getDefaultFont();
	public static int fontHeight = font.getHeight();
	// Lines of text are one pixel apart
	public static int lineHeight = fontHeight + 1;
	// Space between the top of a text area and its first line
	public static int textOffset = 4;
	
	// Loads an image of the game, or gives null when it is missing
	public static final Image loadImage(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			System.out.println("no image " + name);
			return null;
		}
	}
	
	public static final int stringWidth(String text) {
		return font.stringWidth(text);
	}
	
	/**
	 * Breaks text, from index start on, into lines no wider than width and adds them to lines.
	 * A newline also ends a line.
	 */
	public static final void wrapText(Vector lines, String text, int width, int start) {
		int lineStart = start;
		for (int i = start; i < text.length(); ++i) {
			char c = text.charAt(i);
			if (c == '\n') {
				lines.addElement(text.substring(lineStart, i));
				lineStart = i + 1;
			} else if (font.substringWidth(text, lineStart, i + 1 - lineStart) > width && i > lineStart) {
				lines.addElement(text.substring(lineStart, i));
				lineStart = i;
			}
		}
		if (lineStart < text.length()) {
			lines.addElement(text.substring(lineStart));
		}
	}
	
	public static final int ceilDiv(int a, int b) {
		return (a + b - 1) / b;
	}
	
	// Wraps text to width and draws its lines from x, y, lineHeight apart
	public static final void drawText(Graphics g, String text, int x, int y, int width, int lineHeight) {
		Vector lines = new Vector();
		wrapText(lines, text, width, 0);
		g.setFont(font);
		for (int i = 0; i < lines.size(); ++i) {
			g.drawString((String) lines.elementAt(i), x, y + i * lineHeight, Graphics.TOP | Graphics.LEFT);
		}
	}
	
	/**
	 * Draws one page of lines, perPage lines a page, from x, y with the anchor and colour given.
	 */
	public static final void drawLines(Graphics g, Vector lines, int x, int y, int perPage, int page, int anchor, int color) {
		g.setFont(font);
		g.setColor(color);
		for (int i = page * perPage; i < lines.size() && i < (page + 1) * perPage; ++i) {
			g.drawString((String) lines.elementAt(i), x, y + (i - page * perPage) * lineHeight, anchor);
		}
	}
	
	/**
	 * Draws value with digits cut w by h from the strip digits, from the place given down to the
	 * ones, leaving out leading zeros, gap pixels apart.
	 */
	public static final void drawNumber(Graphics g, Image digits, int w, int h, int x, int y, int value, int place, int gap) {
		boolean started = false;
		for (; place > 0; place /= 10) {
			int digit = value / place % 10;
			if (digit != 0 || started || place == 1) {
				started = true;
				Sprites.drawRegion(g, digits, digit, 0, w, h, x, y);
				x += w + gap;
			}
		}
	}
	
	// True when x, y lies in the rectangle from left, top to right, bottom
	public static final boolean inRect(int x, int y, int left, int top, int right, int bottom) {
		return x >= left && x < right && y >= top && y < bottom;
	}
}
