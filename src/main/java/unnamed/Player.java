package unnamed;

/**
 * The player and what the hero carries.
 */
public final class Player {
	// The slot picked in the panels
	public static int selection = 0;
	
	public Inventory inventory = new Inventory();
	// The cursor of the open panel
	public int cursor = 0;
}
