package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The game's table of dialogs, and the opening of the game's resources.
 */
public final class DialogStore {
	// Each dialog's text by its name
	public static Hashtable dialogs = new Hashtable();
	
	/**
	 * Opens a resource of the game through the class given, or through this class of the game's
	 * when that class finds nothing (a system class may not see the game's jar).
	 */
	public static final InputStream openResource(Class c, String name) {
		InputStream in = c.getResourceAsStream(name);
		if (in == null) {
			in = DialogStore.class.getResourceAsStream(name);
		}
		return in;
	}
	
	// Reads a DialogB chunk: a count byte, then the name and the text of each dialog
	public static final void readDialogs(DataInputStream input) throws Exception {
		int count = input.readByte();
		for (int i = 0; i < count; ++i) {
			String name = input.readUTF();
			dialogs.put(name, input.readUTF());
		}
	}
}
