package unnamed;

import java.io.DataInputStream;

/**
 * An event of a scene: its type and the numbers it works on.
 */
public final class SceneEvent {
	public int type;
	public int[] params;
	
	// Reads a type byte, a count byte and that many shorts
	public final void read(DataInputStream input) throws Exception {
		this.type = input.readByte();
		this.params = new int[input.readByte()];
		for (int i = 0; i < this.params.length; ++i) {
			this.params[i] = input.readShort();
		}
	}
}
