/*
 * A single falling particle: its kind, 1 to 5, picks the pixel pattern drawShape draws and the
 * length of the trail drawShadow draws above it. move adds speed to y and sways x about centerX,
 * while retreat subtracts speed from y. Both lower kind each time their distance measure is a
 * multiple of period, and both clear alive when kind drops below 1 or y passes a limit. The caller
 * must check alive, since neither method stops the motion.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Streak {
	public int x;
	public int y;
	public int moveDir;
	public int speed;
	public int alive;
	public int kind;
	public int centerX;
	public int startY;
	public int currentY;
	public int mode;
	public int length;
	public int period;
	
	/**
	 * The two constructors take their last arguments in different orders. This one also sets
	 * moveDir, while the seven-argument one leaves it at 0, so the first sway goes left.
	 */
	public Streak(int kind, int speed, int startX, int startY, int mode, int range, int distance, int direction) {
		this.x = 0;
		this.y = 0;
		this.moveDir = 0;
		this.speed = 0;
		this.alive = 0;
		this.kind = 0;
		this.centerX = 0;
		this.startY = 0;
		this.currentY = 0;
		this.mode = 0;
		this.length = 0;
		this.period = 0;
		this.x = startX;
		this.y = startY;
		this.kind = kind;
		this.speed = speed;
		this.mode = mode;
		this.moveDir = direction;
		this.length = range;
		this.period = distance;
		this.centerX = startX;
		this.startY = startY;
		this.alive = 1;
	}
	
	public Streak(int kind, int speed, int startX, int startY, int distance, int range, int mode) {
		this.x = 0;
		this.y = 0;
		this.moveDir = 0;
		this.speed = 0;
		this.alive = 0;
		this.kind = 0;
		this.centerX = 0;
		this.startY = 0;
		this.currentY = 0;
		this.mode = 0;
		this.length = 0;
		this.period = 0;
		this.x = startX;
		this.y = startY;
		this.kind = kind;
		this.speed = speed;
		this.period = distance;
		this.length = range;
		this.mode = mode;
		this.centerX = startX;
		this.startY = startY;
		this.alive = 1;
	}
	
	/**
	 * setColor(-1) uses the low 24 bits, giving white highlights; color is restored after each
	 * highlight so the remaining pixels use it. Kinds outside 1-5 draw nothing.
	 */
	public final void drawShape(Graphics g, int color) {
		g.setColor(color);
		switch (this.kind) {
		case 1:
			g.drawLine(this.x, this.y, this.x, this.y);
			break;
		case 2:
			g.drawLine(this.x, this.y, this.x, this.y);
			g.setColor(-1);
			g.drawLine(this.x, this.y, this.x, this.y + 1);
			g.setColor(color);
			g.drawLine(this.x + 1, this.y, this.x + 1, this.y + 1);
			break;
		case 3:
			g.drawLine(this.x, this.y, this.x, this.y);
			g.drawLine(this.x, this.y, this.x, this.y + 1);
			g.setColor(-1);
			g.drawLine(this.x + 1, this.y, this.x + 1, this.y);
			g.setColor(color);
			g.drawLine(this.x + 1, this.y + 1, this.x + 1, this.y + 1);
			break;
		case 4:
			g.drawLine(this.x, this.y, this.x, this.y);
			g.setColor(-1);
			g.drawLine(this.x + 1, this.y, this.x + 1, this.y);
			g.drawLine(this.x - 1, this.y, this.x - 1, this.y);
			g.setColor(color);
			g.drawLine(this.x, this.y + 1, this.x, this.y + 1);
			g.drawLine(this.x, this.y - 1, this.x, this.y - 1);
			break;
		case 5:
			g.drawLine(this.x, this.y, this.x, this.y);
			g.drawLine(this.x + 1, this.y, this.x + 1, this.y);
			g.drawLine(this.x - 1, this.y, this.x - 1, this.y);
			g.drawLine(this.x, this.y + 1, this.x, this.y + 1);
			g.drawLine(this.x, this.y - 1, this.x, this.y - 1);
			g.setColor(-1);
			g.drawLine(this.x + 1, this.y + 1, this.x + 1, this.y + 1);
			g.drawLine(this.x - 1, this.y - 1, this.x - 1, this.y - 1);
			g.setColor(color);
			g.drawLine(this.x - 1, this.y + 1, this.x - 1, this.y + 1);
			g.drawLine(this.x + 1, this.y - 1, this.x + 1, this.y - 1);
			break;
		}
		
	}
	
	/**
	 * Trails reach 2, 4, 16, 12 and 15 pixels above y for kinds 1 to 5; kinds 2 and 3 change color
	 * along the way.
	 */
	public final void drawShadow(Graphics g) {
		switch (this.kind) {
		case 1:
			g.setColor(13395558);
			g.drawLine(this.x, this.y, this.x, this.y - 2);
			break;
		case 2:
			g.setColor(16763904);
			g.drawLine(this.x, this.y, this.x, this.y - 2);
			g.setColor(13395558);
			g.drawLine(this.x, this.y - 2, this.x, this.y - 4);
			break;
		case 3:
			g.setColor(13395558);
			g.drawLine(this.x, this.y, this.x, this.y - 4);
			g.setColor(16763904);
			g.drawLine(this.x, this.y - 4, this.x, this.y - 8);
			g.setColor(13395558);
			g.drawLine(this.x, this.y - 8, this.x, this.y - 16);
			break;
		case 4:
			g.setColor(16763904);
			g.drawLine(this.x, this.y, this.x, this.y - 12);
			break;
		case 5:
			g.setColor(13395558);
			g.drawLine(this.x, this.y, this.x, this.y - 15);
			break;
		}
		
	}
	
	public final void move() {
		this.y += this.speed;
		// y starts at startY, so currentY is startY plus y. period must not be 0, since % by zero
		// throws. With startY 100, speed 2 and period 10, the fifth move gives y 110 and currentY
		// 210, which lowers kind by one.
		this.currentY = this.startY + this.y;
		if (this.currentY % this.period == 0) {
			--this.kind;
			if (this.kind < 1) {
				this.alive = 0;
			}
		}
		
		// With length 30 and startY 100, the streak dies once y exceeds 130, which at speed 2
		// happens on the sixteenth move.
		if (this.y > this.startY + this.length) {
			this.alive = 0;
		}
		
		if (this.moveDir == 0) {
			--this.x;
			// x swings between centerX-mode-1 and centerX+mode+1. For example, centerX 50 with mode 2
			// turns at 47 and 53.
			if (this.x < this.centerX - this.mode) {
				this.moveDir = 1;
				return;
			}
		} else {
			++this.x;
			if (this.x > this.centerX + this.mode) {
				this.moveDir = 0;
				return;
			}
		}
	}
	
	public final void retreat() {
		this.y -= this.speed;
		// Here currentY is how far y has risen above startY; for example, five steps at speed 2
		// give 10.
		this.currentY = this.startY - this.y;
		if (this.currentY % this.period == 0) {
			--this.kind;
			if (this.kind < 1) {
				this.alive = 0;
			}
		}
		
		// mode sets how far the streak may rise: length minus 20, length minus 10, or the full
		// length. On passing that point, y returns to startY. Other modes set no height limit.
		switch (this.mode) {
		case 1:
			if (this.y < this.startY - (this.length - 20)) {
				this.alive = 0;
				this.y = this.startY;
			}
			break;
		case 2:
			if (this.y < this.startY - (this.length - 10)) {
				this.alive = 0;
				this.y = this.startY;
			}
			break;
		case 3:
			if (this.y < this.startY - this.length) {
				this.alive = 0;
				this.y = this.startY;
			}
			break;
		}
	}
}
