package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;

//场景加载器 读取场景文件中的接口、NPC、对话和事件
public final class SceneLoader {
	public int[][] inputLinks;
	public int[][] outputLinks;
	public int[][] eventLinks;
	public int[][] eventTargets;
	public Hashtable npcs;
	public Hashtable events;
	
	public SceneLoader() {
		this.inputLinks = null;
		this.outputLinks = null;
		this.eventLinks = null;
		this.eventTargets = null;
		this.npcs = null;
		this.events = null;
		this.npcs = new Hashtable();
		this.events = new Hashtable();
	}
	
	//清除已加载的数据
	public final void clear() {
		this.npcs.clear();
		this.events.clear();
		this.inputLinks = null;
		this.outputLinks = null;
		this.eventLinks = null;
	}
	
	/**
	 * The scene file: bytes, except the tags and names, which are UTF strings.
	 * "SceneB", then chunks, each a tag and its data, then "SceneE":
	 * "IInterfaceB": count; each link three bytes, an event count and that many event ids, a
	 * target count and that many target ids (counts and ids unsigned).
	 * "OInterfaceB": count; each output three bytes (the second stored one lower, the third
	 * unsigned).
	 * "NPCB": count; each NPC its key, its image in /game/ ("Null" for none; the text before "_"
	 * names its sprite data, /game/NAME.dat), two unsigned bytes, then Npc.read: a direction
	 * byte and the name of its dialog.
	 * "DialogB": count; each dialog its name and its text.
	 * "EventB": count; each event its name, then SceneEvent.read: a type byte, a count byte and
	 * that many shorts.
	 */
	//UTF文件头 读取各数据块
	public final void load(String name) throws Exception {
		//加载场景文件
		DataInputStream dataInput = new DataInputStream(DialogStore.openResource(new Object().getClass(), name));
		// The file must open with a UTF "SceneB" tag, then UTF chunk tags each followed by their
		// data, up to "SceneE". Tags match by prefix. Running out of data before "SceneE" throws
		// EOFException.
		if (!(dataInput.readUTF()).startsWith("SceneB")) {
			throw new IllegalStateException("scene file error");
		}
		
		String currentChunk;
		// Any tag other than the five below has no data read for it, so it must carry no payload.
		while (!(currentChunk = dataInput.readUTF()).startsWith("SceneE")) {
			if (currentChunk.startsWith("IInterfaceB")) {
				this.readInterfaces(dataInput);
			} else if (currentChunk.startsWith("OInterfaceB")) {
				this.readOutputs(dataInput);
			} else if (currentChunk.startsWith("NPCB")) {
				this.readNpcs(dataInput);
			} else if (currentChunk.startsWith("DialogB")) {
				DialogStore.readDialogs(dataInput);
			} else if (currentChunk.startsWith("EventB")) {
				this.readEvents(dataInput);
			}
		}
		dataInput.close();
		System.gc();
	}
	
	//读取输入接口 及其事件和事件对应对象
	private void readInterfaces(DataInputStream input) throws Exception {
		// Counts read as signed bytes must stay within 0 to 127. A higher value reads as negative
		// and the array allocation throws.
		byte interfaceCount = input.readByte();
		// Only columns 0 to 2 are filled, so columns 3 and 4 stay 0.
		this.inputLinks = new int[interfaceCount][5];
		this.eventLinks = new int[interfaceCount][];
		this.eventTargets = new int[interfaceCount][];
		//读关系
		for (int i = 0; i < this.inputLinks.length; ++i) {
			this.inputLinks[i][0] = input.readByte();
			this.inputLinks[i][1] = input.readByte();
			this.inputLinks[i][2] = input.readByte();
			
			//加载事件
			int eventCount = input.readByte();
			
			// Event counts and ids are unsigned bytes, so a raw -56 becomes 200.
			if (eventCount < 0) {
				eventCount += 256;
			}
			
			//没有事件
			if (eventCount == 0) {
				this.eventLinks[i] = new int[0];
			} else {
				//有事件 逐个读取
				this.eventLinks[i] = new int[eventCount];
				for (int j = 0; j < this.eventLinks[i].length; ++j) {
					int event = input.readByte();
					if (event < 0) {
						event += 256;
					}
					this.eventLinks[i][j] = event;
				}
			}
			//事件对应的对象
			int eventObjectCount = input.readByte();
			if (eventObjectCount < 0) {
				eventObjectCount += 256;
			}
			//没有事件对应对象
			if (eventObjectCount == 0) {
				this.eventTargets[i] = new int[0];
			} else {
				//有事件对应对象
				this.eventTargets[i] = new int[eventObjectCount];
				for (int j = 0; j < this.eventTargets[i].length; ++j) {
					int eventObject = input.readByte();
					if (eventObject < 0) {
						eventObject += 256;
					}
					this.eventTargets[i][j] = eventObject;
				}
			}
		}
	}
	
	//用输入信息设置 OUTPUTS
	private void readOutputs(final DataInputStream dataInput) throws Exception {
		this.outputLinks = new int[dataInput.readByte()][3];
		for (int i = 0; i < this.outputLinks.length; ++i) {
			this.outputLinks[i][0] = dataInput.readByte();
			// Stored one lower than in the file, e.g. 3 becomes 2.
			this.outputLinks[i][1] = dataInput.readByte() - 1;
			this.outputLinks[i][2] = dataInput.readByte();
			if (this.outputLinks[i][2] < 0) {
				this.outputLinks[i][2] += 256;
			}
		}
	}
	
	//读取NPC 存入 NPCS 字典
	private void readNpcs(final DataInputStream dataInput) throws Exception {
		// Each NPC record holds a trimmed key, an image name and two unsigned bytes, followed by
		// the Npc's own data.
		final int npcCount = dataInput.readByte();
		final String[] imageNames = new String[npcCount];
		final String[] keys = new String[npcCount];
		for (int i = 0; i < npcCount; ++i) {
			keys[i] = dataInput.readUTF().trim();
			imageNames[i] = dataInput.readUTF();
			int x = dataInput.readByte();
			int y = dataInput.readByte();
			
			if (x < 0) {
				x += 256;
			}
			
			if (y < 0) {
				y += 256;
			}
			
			Npc npc = null;
			//与之前同图片的NPC共用已加载的资源
			for (int j = i - 1; j >= 0; --j) {
				if (imageNames[j].equals(imageNames[i])) {
					Npc existing = (Npc) this.npcs.get(keys[j]);
					npc = new Npc(existing.sprite, existing.image, x, y);
					break;
				}
			}
			
			if (npc == null) {
				
				// The name "Null" gives an NPC with no sprite and no image.
				if (!imageNames[i].equals("Null")) {
					SpriteData sprite;
					int underscore;
					
					// The sprite name is the text before the first underscore. With no underscore,
					// underscore is set to 0.
					if ((underscore = imageNames[i].indexOf("_")) == -1) {
						underscore = 0;
					}
					
					if ((sprite = new SpriteData(imageNames[i].substring(0, underscore))).data != null) {
						
						sprite = new SpriteData(imageNames[i].substring(0, underscore));
					} else {
						// The sprite is left null when its data did not load.
						sprite = null;
					}
					npc = new Npc(sprite, GameUtil.loadImage(new StringBuffer().append("/game/").append(imageNames[i]).toString()), x, y);
				} else {
					npc = new Npc(null, null, x, y);
				}
			}
			
			npc.read(dataInput);
			// A repeated key replaces the earlier entry.
			this.npcs.put(keys[i], npc);
		}
	}
	
	//读取事件 存入字典
	private void readEvents(final DataInputStream dataInput) throws Exception {
		final int eventCount = dataInput.readByte();
		for (int i = 0; i < eventCount; ++i) {
			final String name = dataInput.readUTF();
			final SceneEvent event = new SceneEvent();
			event.read(dataInput);
			// Events are stored keyed by name, and a repeated name replaces the earlier entry.
			this.events.put(name, event);
		}
	}
}
