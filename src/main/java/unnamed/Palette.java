package unnamed;

/**
 * The colours of the panels. 6 is the background, 7 the outer frame lines, 8 the inner frame
 * lines and 9 the fill of the boxes; 0 to 5 are not used yet.
 */
public final class Palette {
	public static final int[] colors = { 0, 0, 0, 0, 0, 0, 0x1a1410, 0x8c6a3c, 0x4a3620, 0x2c2218 };
}
