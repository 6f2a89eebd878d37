package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * A character of a scene.
 */
public final class Npc {
	public SpriteData sprite;
	public Image image;
	// Tile position
	public int x;
	public int y;
	// The way it faces
	public int direction;
	// Name of the dialog in DialogStore it speaks, "" for none
	public String dialog;
	
	public Npc(SpriteData sprite, Image image, int x, int y) {
		this.sprite = sprite;
		this.image = image;
		this.x = x;
		this.y = y;
	}
	
	// Reads the rest of the NPC's record: its direction byte and its dialog's name
	public final void read(DataInputStream input) throws Exception {
		this.direction = input.readByte();
		this.dialog = input.readUTF();
	}
}
