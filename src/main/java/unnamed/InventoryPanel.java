/*
 * Shows the hero's equipment and item bag as a scrolling grid, moves a cursor over it by key,
 * equips the chosen entry, and shows that entry's name and a paged description. Loading runs
 * either at once through open or step by step through advanceState; both load the six images and
 * then call layout, which fixes sizes and builds the first description. handleKey and the drawing
 * methods share the cursor state: the absolute row rowIndex + scrollOffset picks weapons, armors,
 * accessories, or the first or second six items, and cursorIndex % 6 picks the column.
 * refreshDescription rewraps the text after each move, and advanceTick turns its pages.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Panel state lives in instance fields, but equipment and stats live in the static Hero fields, so
 * equipping here changes them for the whole game.
 */
public final class InventoryPanel extends BasePanel {
	
	// 游戏
	public Game gameContext;
	// 游戏使用的图片数组
	public Image[] images;
	// 描述文本内容
	public String description;
	// 描述文本的行，以供分页之用
	public Vector descriptionLines;
	// 时刻
	public int tick;
	// 行索引
	public int rowIndex;
	// 格子索引
	public int cursorIndex;
	// 滚动偏移量
	public int scrollOffset;
	// 行总数
	public int totalRows;
	// 页面总数
	public int pageCount;
	// 页面索引
	public int pageIndex;
	
	// 底部栏Y
	private int panelHeight;
	// 背包文本区X
	private int barX;
	// 背包文本区Y
	private int barY;
	// 背包格子区X
	private int gridX;
	// 名称文本Y
	private int nameY;
	// 背包格子区Y
	private int gridY;
	// 描述内容区Y
	private int textY;
	// 背包格子列数
	private int gridColumns;
	// 背包格子行数
	private int gridRows;
	// 每页行数
	private int linesPerPage;
	// 描述内容文本格式化宽度
	private int textWidth;
	// 描述内容区高度
	private int textHeight;
	// 描述内容区文本偏移量
	private int textOffsetY;
	
	// 构造
	public InventoryPanel(UiRoot parentPanel, Game gameContext) {
		super();
		this.tick = 0;
		this.rowIndex = 0;
		this.cursorIndex = 0;
		this.scrollOffset = 0;
		this.totalRows = 0;
		this.pageCount = 1;
		this.pageIndex = 0;
		this.gameContext = null;
		this.images = null;
		this.descriptionLines = null;
		this.description = null;
		this.panelHeight = 0;
		this.barX = 0;
		this.barY = 0;
		this.gridX = 0;
		this.gridY = 0;
		this.nameY = 0;
		this.textY = 0;
		// Default grid size; layout may replace either value depending on the screen size.
		this.gridColumns = 6;
		this.gridRows = 4;
		this.linesPerPage = 0;
		this.textWidth = 0;
		this.textHeight = 0;
		this.textOffsetY = 0;
		// The parentPanel argument is not kept.
		this.gameContext = gameContext;
	}
	
	// 加载
	public final void open() {
		// When Guard reports blocked, nothing is loaded, so images stay null and no layout values
		// are set.
		if (Guard.isBlocked()) {
			return;
		}
		// Same order as advanceState steps 1 and 2: images first, then layout.
		this.loadImages();
		this.layout();
	}
	
	// *******************************************************
	// 进度
	// *******************************************************
	
	// 分步加载，完成时返回 true
	public final boolean advanceState() {
		// loadStep comes from BasePanel. Step 1 loads images, step 2 runs layout, steps 0 and 3 to
		// 6 only count up, and step 7 returns true without counting, so every later call also
		// returns true. Starting from 0, the eighth call is the first to return true.
		switch (loadStep) {
			case 1:
			{
				this.loadImages();
				break;
			}
			case 2:
			{
				this.layout();
				break;
			}
			case 7: {
				return true;
			}
		}
		loadStep = loadStep + 1;
		return false;
	}
	// 行为
	public final void advanceTick() {
		// Pages turn once every 20 ticks after the first few and wrap to page 0: with pageCount 3,
		// ticks 20, 40 and 60 give pages 1, 2 and 0. With one page, pageIndex stays 0.
		if (tick > 5 && tick % 20 == 0) {
			pageIndex = ++pageIndex > pageCount - 1 ? 0 : pageIndex;
		}
		// Resetting past 100000 keeps tick bounded; after the reset, the tick > 5 test skips tick
		// 0 again.
		if (++tick > 100000) {
			tick = 0;
		}
	}
	
	// *******************************************************
	// 绘制
	// *******************************************************
	
	// 绘制
	public final void render(Graphics graphics) {
		// Drawing order sets the layering: background fill, frame, grid and stats, item icons,
		// then the cursor over them, the text boxes, and last the name and description text over
		// the boxes.
		graphics.setColor(Palette.colors[6]);
		graphics.fillRect(0, 0, Screen.width, Screen.height);
		drawBackgroundFrames(graphics);
		drawBagGrid(graphics);
		drawEquipmentItems(graphics);
		drawCursor(graphics);
		drawInfoPanel(graphics);
		drawDescription(graphics);
	}
	
	// *******************************************************
	// 选项
	// *******************************************************
	
	// 键盘
	public final void handleKey(int keyCode) {
		// Game keys -1 and -2 move a row, -3 and -4 move within the row, -5 and -6 equip, and -7
		// closes the panel. Only four rows are visible (rowIndex 0 to 3) and scrollOffset supplies
		// the rest, so cursorIndex stays the absolute cell number, row * 6 + column.
		switch (KeyMap.toGameKey(keyCode)) {
			case -1: {
				if (rowIndex > 0) {
					rowIndex--;
					cursorIndex -= 6;
				} else if (rowIndex == 0 && scrollOffset > 0) {
					cursorIndex -= 6;
					scrollOffset--;
				} else {
					// From the top row the cursor jumps to the last row. With 12 items totalRows
					// is 5, so scrollOffset becomes 1 and rowIndex 3, and column 2 goes from
					// cursorIndex 2 to 2 + 24 = 26, which is row 4.
					scrollOffset = totalRows - 1 - 3;
					rowIndex = 3;
					cursorIndex += (totalRows - 1) * 6;
				}
				refreshDescription();
				break;
			}
			case -2: {
				if (rowIndex < 3) {
					rowIndex++;
					cursorIndex += 6;
				} else if (rowIndex >= 3 && scrollOffset < totalRows - 4) {
					cursorIndex += 6;
					scrollOffset++;
				} else {
					scrollOffset = 0;
					rowIndex = 0;
					// Wrapping down from the last row reverses the upward jump: 26 - 24 = 2
					// returns to row 0 in the same column.
					cursorIndex -= (totalRows - 1) * 6;
				}
				refreshDescription();
				break;
			}
			case -3: {
				// Left wraps inside the current absolute row: in row 1, cursorIndex 6 drops to 5,
				// which is below 6, so it becomes 11, the row's last column.
				cursorIndex = --cursorIndex < (rowIndex + scrollOffset) * 6 ? (rowIndex + scrollOffset + 1) * 6 - 1 : cursorIndex;
				refreshDescription();
				break;
			}
			case -4: {
				// Right wraps the other way: in row 1, 11 becomes 12, which is above 11, so it
				// returns to 6.
				cursorIndex = ++cursorIndex > (rowIndex + scrollOffset + 1) * 6 - 1 ? (rowIndex + scrollOffset) * 6 : cursorIndex;
				refreshDescription();
				break;
			}
			case -5:
			case -6: {
				// Current hp is saved so that recalculating stats changes it only through the
				// clamp below. For example, hp 120 with a new maxHp of 100 becomes 100.
				int savedHp = Hero.hp;
				// The absolute row selects the list: 0 weapons, 1 armors, 2 accessories, 3 items 0
				// to 5, and 4 items 6 to 11. Both item rows fill equipment slot 3. A slot holding
				// -1 is empty and leaves the equipment as it is, and rows beyond 4 match no case.
				switch (rowIndex + scrollOffset) {
					case 0: {
						if (gameContext.player.inventory.weapons[cursorIndex % 6] != -1) {
							Hero.equipped[0] = gameContext.player.inventory.weapons[cursorIndex % 6];
							Hero.recalculate();
						}
						break;
					}
					case 1: {
						if (gameContext.player.inventory.armors[cursorIndex % 6] != -1) {
							Hero.equipped[1] = gameContext.player.inventory.armors[cursorIndex % 6];
						}
						break;
					}
					case 2: {
						if (gameContext.player.inventory.accessories[cursorIndex % 6] != -1) {
							Hero.equipped[2] = gameContext.player.inventory.accessories[cursorIndex % 6];
						}
						break;
					}
					case 3: {
						if (gameContext.player.inventory.items[cursorIndex % 6] != -1) {
							Hero.equipped[3] = gameContext.player.inventory.items[cursorIndex % 6];
						}
						break;
					}
					case 4: {
						if (gameContext.player.inventory.items[cursorIndex % 6 + 6] != -1) {
							Hero.equipped[3] = gameContext.player.inventory.items[cursorIndex % 6 + 6];
						}
						break;
					}
				}
				Hero.recalculate();
				Hero.hp = savedHp;
				if (Hero.hp > Hero.maxHp) {
					Hero.hp = Hero.maxHp;
				}
				break;
			}
			case -7: {
				// Leaving resets the cursor so the next opening starts at the top-left cell, then
				// closes through the panel manager and sets Game.state to 0.
				rowIndex = 0;
				cursorIndex = 0;
				scrollOffset = 0;
				Player.selection = 0;
				gameContext.player.cursor = 0;
				gameContext.panelManager.closeCurrent();
				Game.state = 0;
				break;
			}
		}
		// Any key, even one that matches no case, shows the first page of the description again.
		pageIndex = 0;
	}
	// 空操作
	public final void onPointerEvent(int type, int data) {
	}
	// 空操作占位
	public final void onIdle(int param) {
	}
	
	// *******************************************************
	// 绘制辅助
	// *******************************************************
	
	// 边框
	private void drawBackgroundFrames(Graphics graphics) {
		// 上下边
		Sprites.drawRegion(graphics, images[0], 0, 2, 48, 16, 16, 0);
		// Top and bottom edges alternate 48- and 64-pixel pieces at x 16, 64, 128 and 176,
		// covering x 16 to 240. The bottom row sits at panelHeight, so layout must have run.
		Sprites.drawRegion(graphics, images[0], 0, 3, 64, 16, 16 * 4, 0);
		Sprites.drawRegion(graphics, images[0], 0, 2, 48, 16, 16 * 8, 0);
		Sprites.drawRegion(graphics, images[0], 0, 3, 64, 16, 16 * 11, 0);
		Sprites.drawRegion(graphics, images[0], 0, 2, 48, 16, 16, panelHeight);
		Sprites.drawRegion(graphics, images[0], 0, 3, 64, 16, 16 * 4, panelHeight);
		Sprites.drawRegion(graphics, images[0], 0, 2, 48, 16, 16 * 8, panelHeight);
		Sprites.drawRegion(graphics, images[0], 0, 3, 64, 16, 16 * 11, panelHeight);
		
		// 左右边
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, 0, 16);
		// Side edges alternate 32- and 48-pixel-tall pieces at y 16, 48, 96, 128, 176 and 208,
		// covering y 16 to 256 at both x 0 and Screen.width - 16.
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, 0, 16 * 3);
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, 0, 16 * 6);
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, 0, 16 * 8);
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, 0, 16 * 11);
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, 0, 16 * 13);
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, Screen.width - 16, 16);
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, Screen.width - 16, 16 * 3);
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, Screen.width - 16, 16 * 6);
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, Screen.width - 16, 16 * 8);
		Sprites.drawRegion(graphics, images[0], 2, 0, 16, 32, Screen.width - 16, 16 * 11);
		Sprites.drawRegion(graphics, images[0], 3, 0, 16, 48, Screen.width - 16, 16 * 13);
		
		// 窗体四角
		Sprites.drawRegion(graphics, images[0], 0, 0, 16, 16, 0, 0);
		Sprites.drawRegion(graphics, images[0], 1, 0, 16, 16, Screen.width - 16, 0);
		Sprites.drawRegion(graphics, images[0], 0, 1, 16, 16, 0, panelHeight);
		Sprites.drawRegion(graphics, images[0], 1, 1, 16, 16, Screen.width - 16, panelHeight);
	}
	/**
	 * Draws the title bar, the framed cell grid, and the stat box to its right with five Hero
	 * values.
	 */
	private void drawBagGrid(Graphics graphics) {
		// 背包标题栏
		graphics.setColor(Palette.colors[9]);
		graphics.fillRect(barX, barY, Screen.width - 96, 15);
		graphics.setColor(Palette.colors[7]);
		graphics.drawRect(barX, barY, Screen.width - 96, 15);
		graphics.setColor(Palette.colors[8]);
		graphics.drawRect(barX + 1, barY + 1, Screen.width - 96 - 2, 13);
		// The clip exposes a 52 by 13 window. Drawing images[1] 26 pixels left of and 13 pixels
		// above that window shows the part of the image from (26, 13) to (78, 26).
		graphics.setClip(Screen.centerX - 26, barY + 1, 26 * 2, 13);
		graphics.drawImage(images[1], Screen.centerX - 26 - 26, barY + 1 - 13, Graphics.TOP | Graphics.LEFT);
		graphics.setClip(0, 0, Screen.width, Screen.height);
		
		// 背包格子区域绘制
		int gridPixelWidth = gridColumns * 22;
		graphics.setColor(Palette.colors[7]);
		graphics.drawRect(gridX, gridY, gridPixelWidth + 4, gridRows * 19 - 1);
		graphics.setColor(Palette.colors[9]);
		graphics.fillRect(gridX + 2, gridY + 2, gridPixelWidth + 1, gridRows * 19 - 3);
		graphics.setColor(Palette.colors[8]);
		graphics.drawRect(gridX + 1, gridY + 1, gridPixelWidth + 2, gridRows * 19 - 3);
		// 在背包区域内绘制格子背景
		for (int col = 0; col < gridColumns; ++col) {
			for (int row = 0; row < gridRows - 1; ++row) {
				Sprites.drawRegion(graphics, images[3], 0, 0, 22, 22, gridX + 2 + col * (22), gridY + 3 + row * (22));
			}
		}
		
		// 属性数值区域
		int boxWidth = Screen.width - gridPixelWidth - 56;
		int boxX = gridX + gridPixelWidth;
		graphics.setColor(Palette.colors[9]);
		graphics.fillRect(boxX + 8, gridY, boxWidth, (gridRows - 1) * 19 - 1);
		graphics.setColor(Palette.colors[7]);
		graphics.drawRect(boxX + 8, gridY, boxWidth, (gridRows - 1) * 19 - 1);
		graphics.setColor(Palette.colors[8]);
		graphics.drawRect(boxX + 9, gridY + 1, boxWidth - 2, (gridRows - 1) * 19 - 3);
		graphics.drawImage(images[2], boxX + 10, gridY + 3, 0);
		// Values are drawn 14 pixels apart next to images[2]: attack, defense, agility, speed and
		// maxHp.
		GameUtil.drawNumber(graphics, gameContext.assets.images[5], 6, 7, boxX + 20, gridY + 7, Hero.attack, 10000, 0);
		GameUtil.drawNumber(graphics, gameContext.assets.images[5], 6, 7, boxX + 20, gridY + 7 + 14, Hero.defense, 10000, 0);
		GameUtil.drawNumber(graphics, gameContext.assets.images[5], 6, 7, boxX + 20, gridY + 7 + 28, Hero.agility, 10000, 0);
		GameUtil.drawNumber(graphics, gameContext.assets.images[5], 6, 7, boxX + 20, gridY + 7 + 42, Hero.speed, 10000, 0);
		GameUtil.drawNumber(graphics, gameContext.assets.images[5], 6, 7, boxX + 20, gridY + 7 + 56, Hero.maxHp, 10000, 0);
	}
	private void drawCursor(Graphics graphics) {
		graphics.setColor(0xffffff);
		// The cursor uses the visible row rowIndex, not the absolute row, because scrolled rows
		// are drawn shifted up. cursorIndex 13 gives column 1, so x = gridX + 25.
		graphics.drawRect(gridX + 3 + cursorIndex % 6 * 22, gridY + 4 + rowIndex * 22, 20, 20);
	}
	private void drawInfoPanel(Graphics graphics) {
		if (Guard.isBlocked()) {
			return;
		}
		// The name box width comes from a fixed sample string rather than the current name, so the
		// box keeps one size as the selection changes.
		int titleWidth = GameUtil.stringWidth("西单通道女孩");
		int titleX = Screen.centerX - (titleWidth >> 1);
		graphics.setColor(Palette.colors[9]);
		graphics.fillRect(titleX - 1, nameY, titleWidth + 2, GameUtil.fontHeight + 2);
		graphics.setColor(Palette.colors[7]);
		graphics.drawRect(titleX - 1, nameY, titleWidth + 2, GameUtil.fontHeight + 2);
		graphics.setColor(Palette.colors[8]);
		graphics.drawRect(titleX, nameY + 1, titleWidth, GameUtil.fontHeight);

		// 描述内容区域
		graphics.setColor(Palette.colors[9]);
		// The description box uses layout's gridX, textY, textWidth and textHeight, and
		// drawDescription clips its lines to this area.
		graphics.fillRect(gridX, textY, textWidth, textHeight);
		graphics.setColor(Palette.colors[7]);
		graphics.drawRect(gridX, textY, textWidth, textHeight);
		graphics.setColor(Palette.colors[8]);
		graphics.drawRect(gridX + 1, textY + 1, textWidth - 2, textHeight - 2);
	}
	/**
	 * Each list sits on a fixed absolute row drawn at gridY + 5 + 22 * (absolute row -
	 * scrollOffset). Equipped markers from images[5] are drawn first and item icons from images[4]
	 * over them.
	 */
	private void drawEquipmentItems(Graphics graphics) {
		int row;
		
		// 已装备物品的标记
		if (scrollOffset == 0 && Hero.equipped[0] != -1) {
			for (row = 0; row < gameContext.player.inventory.weapons.length; ++row) {
				if (Hero.equipped[0] == gameContext.player.inventory.weapons[row]) {
					Sprites.drawRegion(graphics, images[5], 0, 0, 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5);
				}
			}
		}
		if (Hero.equipped[1] != -1) {
			for (row = 0; row < gameContext.player.inventory.armors.length; ++row) {
				if (Hero.equipped[1] == gameContext.player.inventory.armors[row]) {
					Sprites.drawRegion(graphics, images[5], 0, 0, 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 22 - scrollOffset * 22);
				}
			}
		}
		if (Hero.equipped[2] != -1) {
			for (row = 0; row < gameContext.player.inventory.accessories.length; ++row) {
				if (Hero.equipped[2] == gameContext.player.inventory.accessories[row]) {
					Sprites.drawRegion(graphics, images[5], 0, 0, 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 44 - scrollOffset * 22);
				}
			}
		}
		if (Hero.equipped[3] != -1) {
			for (row = 0; row < gameContext.player.inventory.items.length; ++row) {
				// Items start at row 3, and row / 6 adds one row per six items. The y test keeps
				// markers at or above visible row 3: with scrollOffset 1, item 7 lands at 22 * (3
				// + 1 - 1) = 66, which is row 3.
				if (Hero.equipped[3] == gameContext.player.inventory.items[row] && gridY + 5 + 22 * (3 + row / 6) - scrollOffset * 22 <= gridY + 5 + 22 * 3) {
					Sprites.drawRegion(graphics, images[5], 0, 0, 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 22 * (3 + row / 6) - scrollOffset * 22);
				}
			}
		}
		
		// 物品图标
		if (scrollOffset == 0) {
			// Icon loops stop at the first -1, treating each list as filled from the front; the
			// marker loops above scan every entry.
			for (row = 0; row < gameContext.player.inventory.weapons.length; ++row) {
				if (gameContext.player.inventory.weapons[row] == -1) {
					break;
				} else {
					Sprites.drawRegion(graphics, images[4], ItemData.iconColumn(gameContext.player.inventory.weapons[row]), ItemData.iconRow(gameContext.player.inventory.weapons[row]), 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5);
				}
			}
		}
		for (row = 0; row < gameContext.player.inventory.armors.length; ++row) {
			if (gameContext.player.inventory.armors[row] == -1) {
				break;
			} else {
				Sprites.drawRegion(graphics, images[4], ItemData.iconColumn(gameContext.player.inventory.armors[row]), ItemData.iconRow(gameContext.player.inventory.armors[row]), 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 22 - scrollOffset * 22);
			}
		}
		for (row = 0; row < gameContext.player.inventory.accessories.length; ++row) {
			if (gameContext.player.inventory.accessories[row] == -1) {
				break;
			} else {
				Sprites.drawRegion(graphics, images[4], ItemData.iconColumn(gameContext.player.inventory.accessories[row]), ItemData.iconRow(gameContext.player.inventory.accessories[row]), 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 44 - scrollOffset * 22);
			}
		}
		for (row = 0; row < gameContext.player.inventory.items.length; ++row) {
			if (gameContext.player.inventory.items[row] == -1) {
				break;
			} else {
				// The first six items draw on absolute row 3. Later items are drawn only while
				// scrolled, always on visible row 3, which matches absolute row 4 when
				// scrollOffset is 1.
				if (row < 6) {
					Sprites.drawRegion(graphics, images[4], ItemData.iconColumn(gameContext.player.inventory.items[row]), ItemData.iconRow(gameContext.player.inventory.items[row]), 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 22 * 3 - scrollOffset * 22);
				} else if (scrollOffset != 0) {
					Sprites.drawRegion(graphics, images[4], ItemData.iconColumn(gameContext.player.inventory.items[row]), ItemData.iconRow(gameContext.player.inventory.items[row]), 18, 18, gridX + 4 + 22 * (row % 6), gridY + 5 + 22 * 3);
				}
			}
		}
	}
	/**
	 * The name lookup uses the same row-to-list mapping as handleKey; an empty slot leaves the
	 * name as the empty string.
	 */
	private void drawDescription(Graphics graphics) {
		String itemName = "";
		graphics.setColor(0xe2b964);
		graphics.setFont(GameUtil.font);
		switch (rowIndex + scrollOffset) {
			case 0: {
				if (gameContext.player.inventory.weapons[cursorIndex % 6] != -1) {
					itemName = Game.itemData.nameOf(gameContext.player.inventory.weapons[cursorIndex % 6]);
				}
				break;
			}
			case 1: {
				if (gameContext.player.inventory.armors[cursorIndex % 6] != -1) {
					itemName = Game.itemData.nameOf(gameContext.player.inventory.armors[cursorIndex % 6]);
				}
				break;
			}
			case 2: {
				if (gameContext.player.inventory.accessories[cursorIndex % 6] != -1) {
					itemName = Game.itemData.nameOf(gameContext.player.inventory.accessories[cursorIndex % 6]);
				}
				break;
			}
			case 3: {
				if (gameContext.player.inventory.items[cursorIndex % 6] != -1) {
					itemName = Game.itemData.nameOf(gameContext.player.inventory.items[cursorIndex % 6]);
				}
				break;
			}
			case 4: {
				if (gameContext.player.inventory.items[cursorIndex % 6 + 6] != -1) {
					itemName = Game.itemData.nameOf(gameContext.player.inventory.items[cursorIndex % 6 + 6]);
				}
				break;
			}
		}
		// 槽位标签
		graphics.drawString(itemName, Screen.centerX + 1, nameY + 2, Graphics.HCENTER | Graphics.TOP);
		// 槽位描述
		int textBaseX = gridX + 4;
		int textBaseY = textY + textOffsetY;
		if (descriptionLines != null) {
			graphics.setColor(0xe2b964);
			graphics.setClip(textBaseX, textBaseY, textWidth - 2, GameUtil.lineHeight * linesPerPage);
			for (int index = 0; index < descriptionLines.size(); ++index) {
				graphics.drawString((String) descriptionLines.elementAt(index), textBaseX, textBaseY + index * GameUtil.lineHeight - pageIndex * GameUtil.lineHeight * linesPerPage, Graphics.LEFT | Graphics.TOP);
			}
			// The clip is restored to the whole screen so later drawing is not cut off.
			graphics.setClip(0, 0, Screen.width, Screen.height);
		}
	}
	
	// *******************************************************
	// 布局
	// *******************************************************
	
	// 计算布局
	private void layout() {
		// Three rows for weapons, armors and accessories, plus one row per six items: 12 items
		// give totalRows 5.
		totalRows = 3 + gameContext.player.inventory.items.length / 6;
		// Screens 176 and 208 pixels wide get 4 columns, others 6. Heights 204 to 240 get 2 rows,
		// heights from 294 get 5, and all others keep the current value, 4 after construction.
		gridColumns = Screen.width == 176 || Screen.width == 208 ? 4 : 6;
		if (Screen.height >= 204 && Screen.height <= 240) {
			gridRows = 2;
		} else if (Screen.height >= 294) {
			gridRows = 5;
		}
		// The bottom frame row sits above the height of gameContext.assets.images[0] plus 4
		// pixels.
		panelHeight = Screen.height - gameContext.assets.images[0].getHeight() - 4;
		// Shift binds looser than subtraction, so this is (width - (width - 96)) >> 1 = 48 on any
		// width, which centers the width - 96 title bar. gridX below works out to 24, centering
		// the width - 48 area.
		barX = Screen.width - (Screen.width - 96) >> 1;
		barY = 20;
		gridX = Screen.width - (Screen.width - 48) >> 1;
		gridY = barY + 20;
		// The name and text areas stack below the grid at 18 pixels per grid row.
		nameY = gridY + gridRows * 18 + 10;
		textY = nameY + 8 + GameUtil.fontHeight;
		textWidth = Screen.width - 48;
		textHeight = panelHeight - textY - 15;
		// Leftover pixels below whole lines are split to center the text vertically. textHeight
		// 100 with lineHeight 16 leaves 4, so the offset is 2 and 6 lines fit per page.
		textOffsetY = textHeight - GameUtil.lineHeight * (textHeight / GameUtil.lineHeight) >> 1;
		linesPerPage = textHeight / GameUtil.lineHeight;
		pageCount = 1;
		pageIndex = 0;
		// refreshDescription runs last because it wraps to textWidth, and updatePageCount divides
		// by linesPerPage; both are set above.
		description = "";
		refreshDescription();
	}
	// 加载图像
	private void loadImages() {
		// Slot uses in the draw methods: 0 frame pieces, 1 title strip, 2 stat image, 3 cell
		// background, 4 item icons, 5 equipped marker.
		images = new Image[6];
		images[0] = GameUtil.loadImage("/ui/22.png");
		images[1] = GameUtil.loadImage("/ui/5.png");
		images[2] = GameUtil.loadImage("/ui/21.png");
		images[3] = GameUtil.loadImage("/ui/icon.png");
		images[4] = GameUtil.loadImage("/ui/zhuangbei.png");
		images[5] = GameUtil.loadImage("/ui/ui1.png");
	}
	// 刷新
	private void refreshDescription() {
		if (Guard.isBlocked()) {
			return;
		}
		// Dropping the old text before System.gc lets it be reclaimed before new text is built.
		// When Guard is blocked, the old lines stay.
		descriptionLines = null;
		description = null;
		System.gc();
		descriptionLines = new Vector();
		description = "";
		// Column 1 of each text table holds the description shown here, and ItemData.indexOf maps
		// the item id to its table row. Empty slots leave description empty, which wraps to no
		// lines.
		switch (rowIndex + scrollOffset) {
			case 0: {
				if (gameContext.player.inventory.weapons[cursorIndex % 6] != -1) {
					description = Game.itemData.weaponTexts[ItemData.indexOf(gameContext.player.inventory.weapons[cursorIndex % 6])][1];
				}
				break;
			}
			case 1: {
				if (gameContext.player.inventory.armors[cursorIndex % 6] != -1) {
					description = Game.itemData.armorTexts[ItemData.indexOf(gameContext.player.inventory.armors[cursorIndex % 6])][1];
				}
				break;
			}
			case 2: {
				if (gameContext.player.inventory.accessories[cursorIndex % 6] != -1) {
					description = Game.itemData.accessoryTexts[ItemData.indexOf(gameContext.player.inventory.accessories[cursorIndex % 6])][1];
				}
				break;
			}
			case 3: {
				if (gameContext.player.inventory.items[cursorIndex % 6] != -1) {
					description = Game.itemData.itemTexts[ItemData.indexOf(gameContext.player.inventory.items[cursorIndex % 6])][1];
				}
				break;
			}
			case 4: {
				if (gameContext.player.inventory.items[cursorIndex % 6 + 6] != -1) {
					description = Game.itemData.itemTexts[ItemData.indexOf(gameContext.player.inventory.items[cursorIndex % 6 + 6])][1];
				}
				break;
			}
		}
		// Lines are wrapped 8 pixels narrower than the box.
		GameUtil.wrapText(descriptionLines, description, textWidth - 8, 0);
		updatePageCount();
	}
	private void updatePageCount() {
		// Ceiling division of the line count by linesPerPage, never below 1: 11 lines at 5 per
		// page give 3 pages, 10 give 2, and 0 to 5 give 1.
		pageCount = descriptionLines.size() <= linesPerPage ? 1 : (descriptionLines.size() % linesPerPage == 0 ? descriptionLines.size() / linesPerPage : descriptionLines.size() / linesPerPage + 1);
	}
	
	// *******************************************************
	// 缓存释放
	// *******************************************************
	
	// 销毁
	public final void release() {
		// Clears every held reference so the images, the text and the game context can be
		// reclaimed; the null checks only skip empty slots.
		if (images != null) {
			for (int index = 0; index < images.length; ++index) {
				if (images[index] != null) {
					images[index] = null;
				}
			}
			images = null;
		}
		description = null;
		descriptionLines = null;
		gameContext = null;
		System.gc();
	}
}
