package unnamed;

/**
 * The size of the game canvas, set by SceneManager.
 */
public final class Screen {
	public static int width;
	public static int height;
	public static int centerX;
	public static int centerY;
}
