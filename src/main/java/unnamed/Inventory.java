package unnamed;

/**
 * What the hero carries, as item ids with -1 for an empty slot and the held ones packed at the
 * front. A new game starts with these.
 */
public final class Inventory {
	public int[] weapons = { 0, 1, 2, -1, -1, -1 };
	public int[] armors = { 100, 101, 102, -1, -1, -1 };
	public int[] accessories = { 200, 201, 202, -1, -1, -1 };
	// Two rows of six
	public int[] items = { 300, 301, 302, 303, 304, 305, 306, -1, -1, -1, -1, -1 };
}
