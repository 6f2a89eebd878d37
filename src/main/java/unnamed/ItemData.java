package unnamed;

/**
 * The item tables. An item's id is its kind times 100 plus its row in the kind's table: weapons
 * are 0 to 99, armors 100 to 199, accessories 200 to 299 and items 300 on. Its icon is the 18x18
 * cell of /ui/zhuangbei.png at that row's column and the kind's row.
 */
public final class ItemData {
	// Each row is {name, description}
	public String[][] weaponTexts = {
		{ "木剑", "用硬木削成的剑，又轻又稳，是村里孩子们学剑时用的。剑身上刻着一道浅浅的划痕，据说是亚特鲁第一次挥剑时留下的。剑柄上缠着的旧布条早已褪色。木剑虽不锋利，却很少折断，亚特鲁每天清晨都带着它到村外的山坡上练习，直到太阳升起。村长说，等他能用木剑劈开落叶时，就送他一把真正的铁剑。攻击加五。" },
		{ "铁剑", "铁匠铺打出的长剑，锋利结实。攻击加十二。" },
		{ "长枪", "枪身很长，出手凌厉，却不够灵便。攻击加十八，敏捷减二。" }
	};
	public String[][] armorTexts = {
		{ "布衣", "普通的布衣。防御加三。" },
		{ "皮甲", "兽皮缝成的护甲。防御加八。" },
		{ "锁子甲", "铁环连成的重甲。生命加二十，防御加十五，速度减二。" }
	};
	public String[][] accessoryTexts = {
		{ "护身符", "母亲留下的护身符。生命加十，防御加二。" },
		{ "血之戒", "暗红的戒指，以生命换取力量。生命减三十，攻击加十五。" },
		{ "疾风靴", "穿上后脚步轻快。敏捷加五，速度加四。" }
	};
	public String[][] itemTexts = {
		{ "药草", "山里采来的药草。" },
		{ "伤药", "治疗外伤的药膏。" },
		{ "圣水", "教会祝福过的水。" },
		{ "解毒草", "能解百毒的草。" },
		{ "火把", "照亮洞窟的火把。" },
		{ "绳索", "结实的麻绳。" },
		{ "面包", "刚烤好的面包。" }
	};
	
	// What each item gives: max hp, attack, defense, agility and speed, in the order of the texts
	private static final int[][][] bonuses = {
		{ { 0, 5, 0, 0, 0 }, { 0, 12, 0, 0, 0 }, { 0, 18, 0, -2, 0 } },
		{ { 0, 0, 3, 0, 0 }, { 0, 0, 8, 0, 0 }, { 20, 0, 15, 0, -2 } },
		{ { 10, 0, 2, 0, 0 }, { -30, 15, 0, 0, 0 }, { 0, 0, 0, 5, 4 } },
		{ { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } }
	};
	
	public final String nameOf(int id) {
		String[][][] tables = { this.weaponTexts, this.armorTexts, this.accessoryTexts, this.itemTexts };
		return tables[id / 100][indexOf(id)][0];
	}
	
	// The item's row in its kind's table
	public static final int indexOf(int id) {
		return id % 100;
	}
	
	public static final int iconColumn(int id) {
		return indexOf(id);
	}
	
	public static final int iconRow(int id) {
		return id / 100;
	}
	
	public static final int[] bonusOf(int id) {
		return bonuses[id / 100][indexOf(id)];
	}
}
