package unnamed;

/**
 * Blocks the panels' work while the MIDlet is paused.
 */
public final class Guard {
	// Set from pauseApp until startApp
	public static boolean paused = false;
	
	public static final boolean isBlocked() {
		return paused;
	}
}
