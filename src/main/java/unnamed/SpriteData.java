package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A sprite's frame data, the bytes of /game/NAME.dat.
 */
public final class SpriteData {
	// null when the sprite has no data
	public byte[] data = null;
	
	public SpriteData(String name) {
		try {
			InputStream in = DialogStore.openResource(SpriteData.class, "/game/" + name + ".dat");
			if (in == null) {
				return;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				out.write(b);
			}
			in.close();
			this.data = out.toByteArray();
		} catch (IOException e) {
			// data stays null
		}
	}
}
