package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StreakTest {
	@Test
	public void movesStepsItsKindDownAndDies() {
		// kind 5, speed 1, at 50, 10, swinging 2 either way, 100 long, kind drops every 5
		Streak streak = new Streak(5, 1, 50, 10, 2, 100, 5, 0);
		for (int i = 0; i < 5; ++i) {
			streak.move();
		}
		assertEquals(15, streak.y);
		assertEquals(4, streak.kind);
		// Turned at 47
		assertEquals(49, streak.x);
		assertEquals(1, streak.moveDir);
		while (streak.alive == 1 && streak.y < 100) {
			streak.move();
		}
		assertEquals(35, streak.y);
		assertEquals(0, streak.kind);
	}
}
