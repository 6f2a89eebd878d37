/*
 * Checks UnitTypeConfig's stats for a known unit id.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnitTypeConfigTest {
	@Test
	public void statsByIdAndDefaultsForAnUnknownId() {
		UnitTypeConfig unit = new UnitTypeConfig(101);
		assertEquals(101, unit.kind);
		assertEquals(2, unit.tier);
		assertEquals(50, unit.cost);
		assertEquals(50, unit.baseCost);
		assertEquals(11, unit.hitPoints);
		assertEquals(14, unit.range);
		assertEquals(10, unit.speed);
		assertEquals(8, unit.delay);
		// 150 is an unknown id, so the defaults apply: kind 0, tier 1, cost 0.
		unit = new UnitTypeConfig(150);
		assertEquals(0, unit.kind);
		assertEquals(1, unit.tier);
		assertEquals(0, unit.cost);
	}
}
