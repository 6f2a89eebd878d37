package unnamed;

/**
 * The hero's stats and equipment.
 */
public final class Hero {
	// The hero's own values, before equipment
	public static int baseMaxHp = 100;
	public static int baseAttack = 10;
	public static int baseDefense = 8;
	public static int baseAgility = 6;
	public static int baseSpeed = 5;
	
	public static int hp;
	public static int maxHp;
	public static int attack;
	public static int defense;
	public static int agility;
	public static int speed;
	// Ids of the equipped weapon, armor, accessory and item, -1 for none
	public static int[] equipped = { -1, -1, -1, -1 };
	
	// Sets the stats from the base values and the equipment, and fills hp
	public static final void recalculate() {
		maxHp = baseMaxHp;
		attack = baseAttack;
		defense = baseDefense;
		agility = baseAgility;
		speed = baseSpeed;
		for (int i = 0; i < equipped.length; ++i) {
			if (equipped[i] != -1) {
				int[] bonus = ItemData.bonusOf(equipped[i]);
				maxHp += bonus[0];
				attack += bonus[1];
				defense += bonus[2];
				agility += bonus[3];
				speed += bonus[4];
			}
		}
		hp = maxHp;
	}
}
