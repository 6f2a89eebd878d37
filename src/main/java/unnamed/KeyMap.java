package unnamed;

/**
 * Turns the phone's key codes into the codes the scenes switch on: -1 up, -2 down, -3 left,
 * -4 right, -5 fire, -6 left soft key and -7 right soft key. Every other key gives 0.
 */
public final class KeyMap {
	public static final int toGameKey(int code) {
		switch (code) {
		case -1:
		case -2:
		case -3:
		case -4:
		case -5:
		case -6:
		case -7:
			return code;
		default:
			return 0;
		}
	}
}
