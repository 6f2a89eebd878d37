package unnamed;

/**
 * State shared between the scenes.
 */
public final class GameState {
	// True while the tiles of a scene change slide
	public static boolean transition = false;
	// True once the player has answered the sound prompt
	public static boolean soundChosen = false;
	public static boolean soundOn = false;
}
