/*
 * Robolectric tests of the maze game and its generator, played through taps sent with Screens.tap
 * at computed cell centres. solve finds the route by a breadth-first search from the goal and then
 * taps along it, so each level ends the way a player would end it. The last test checks the
 * generator on its own, at four grid sizes.
 */
package com.nordedex.jaiganesh.abc;

import static com.nordedex.jaiganesh.abc.Screens.next;
import static com.nordedex.jaiganesh.abc.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayDeque;
import java.util.Deque;

/** The game: the generator's mazes, moves, walls, levels, sound and reset. */
@RunWith(RobolectricTestRunner.class)
public class MazeTest {

	/**
	 * count and sound are static and other tests leave them changed, so every test starts from
	 * level 1 with sound on.
	 */
	@Before
	public void firstLevelWithSound() {
		MazeActivity.count = 0;
		MenuActivity.sound = true;
	}

	private static MazeActivity game() {
		return Robolectric.buildActivity(MazeActivity.class).setup().get();
	}

	/** A touch at the centre of the cell one step from the player toward the side. */
	private static void step(MazeActivity game, int side) {
		// These recompute MazeActivity's cellSize and mazeLeft from the column count; at level 5
		// they are 240 / 14 = 17 and (240 - 238) / 2 = 1.
		int size = 240 / game.maze.length;
		int left = (240 - game.maze.length * size) / 2;
		// The 10 is MAZE_TOP. The touch is one cell from the player's centre along the side's axis
		// and level with it on the other axis, so the larger offset picks exactly that side. For
		// example, RIGHT from (0, 0) at level 1 taps (60, 30), an offset of 40 by 0. Targets above
		// or left of the grid still pick their side, and the wall there then blocks the move.
		tap(game, left + (game.playerX + Cell.DX[side] + 0.5f) * size, 10 + (game.playerY + Cell.DY[side] + 0.5f) * size);
	}

	/** Walks the player along the maze's one path from the start to the goal. */
	private static void solve(MazeActivity game) {
		Cell[][] maze = game.maze;
		int width = maze.length, height = maze[0].length;
		// For each cell this holds the side to step toward the goal; -1 marks a cell not reached
		// yet, and 4 (no side) marks the goal itself.
		int[][] cameBy = new int[width][height];
		for (int[] column : cameBy) {
			java.util.Arrays.fill(column, -1);
		}
		Deque<int[]> queue = new ArrayDeque<int[]>();
		queue.add(new int[] { width - 1, height - 1 });
		cameBy[width - 1][height - 1] = 4;
		while (!queue.isEmpty()) {
			int[] c = queue.poll();
			for (int side = 0; side < 4; side++) {
				int nx = c[0] + Cell.DX[side], ny = c[1] + Cell.DY[side];
				// No bounds check is needed: the generator never opens an outer side, as the last
				// test asserts.
				if (maze[c[0]][c[1]].isOpen(side) && cameBy[nx][ny] < 0) {
					// A cell reached from c through a side lies one step farther from the goal, so
					// it must step back the opposite way. From the goal (5, y), for example, LEFT
					// reaches (4, y), which records RIGHT.
					cameBy[nx][ny] = (side + 2) % 4;
					queue.add(new int[] { nx, ny });
				}
			}
		}
		// The last level ends at the goal with its maze still shown; the others show the next maze.
		while (game.maze == maze && cameBy[game.playerX][game.playerY] != 4) {
			int x = game.playerX, y = game.playerY;
			step(game, cameBy[x][y]);
			// Every tap must either move the player or bring up the next maze; otherwise this loop
			// would never end.
			assertTrue(game.maze != maze || game.playerX != x || game.playerY != y);
		}
	}

	@Test
	public void fiveLevelsPlayedThroughThenTheMenuOpens() {
		MazeActivity game = game();
		// Level 1's player image, used below to tell the two characters apart.
		TextureRegion mushak = game.player.getTextureRegion();
		for (int level = 0; level < 5; level++) {
			assertEquals(level, MazeActivity.count);
			assertEquals(6 + 2 * level, game.maze.length);
			// Both coordinates are non-negative, so a sum of 0 means the player is at (0, 0).
			assertEquals(0, game.playerX + game.playerY);
			// Below GANESHA_LEVEL Mushak is the player; from level 4 on, Mushak is the goal and
			// the player uses another image.
			if (level < 3) {
				assertSame(mushak, game.player.getTextureRegion());
			} else {
				assertSame(mushak, game.goal.getTextureRegion());
				assertNotSame(mushak, game.player.getTextureRegion());
			}
			solve(game);
			// One tone for each completed level, since the setup turned sound on.
			assertEquals(level + 1, ShadowToneGenerator.getPlayedTones().size());
		}
		// After the fifth goal, count is back at 0 and the menu follows instead of a sixth maze.
		assertEquals(0, MazeActivity.count);
		next(game, MenuActivity.class);
		assertTrue(game.isFinishing());
	}

	@Test
	public void aWallStopsTheMoveAndResetGivesANewMazeFromTheStart() {
		MazeActivity game = game();
		// Both moves run into outer walls of the start cell, so the player stays put.
		step(game, Cell.UP);
		step(game, Cell.LEFT);
		assertEquals(0, game.playerX + game.playerY);
		// Reset until a wall stands on one side of the start cell and a passage on the other.
		while (game.maze[0][0].isOpen(Cell.RIGHT) == game.maze[0][0].isOpen(Cell.DOWN)) {
			// (120, 300) lies on the Reset button. The generator's walk leaves (0, 0) through
			// RIGHT or DOWN, so at least one of them is always open; only the case where both are
			// open needs another reset.
			tap(game, 120, 300);
		}
		// RIGHT + DOWN - wall is the open side: 1 + 2 - 1 = 2 (DOWN) or 1 + 2 - 2 = 1 (RIGHT).
		int wall = game.maze[0][0].isOpen(Cell.RIGHT) ? Cell.DOWN : Cell.RIGHT;
		step(game, wall);
		assertEquals(0, game.playerX + game.playerY);
		step(game, Cell.RIGHT + Cell.DOWN - wall);
		assertEquals(1, game.playerX + game.playerY);
		Cell[][] before = game.maze;
		tap(game, 120, 300);
		// Reset builds a new array, so a different object means a new maze; the level stays at
		// count 0.
		assertNotSame(before, game.maze);
		assertEquals(0, game.playerX + game.playerY);
		assertEquals(0, MazeActivity.count);
	}

	@Test
	public void withSoundOffTheGoalIsSilent() {
		MenuActivity.sound = false;
		MazeActivity game = game();
		solve(game);
		// The goal still advances the level, but with sound off no tone plays.
		assertEquals(1, MazeActivity.count);
		assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
	}

	@Test
	public void startResumesTheLevelAndTheBackKeyOpensTheMenu() {
		MazeActivity.count = 2;
		MazeActivity game = game();
		// Level 3 has 6 + 2 * 2 = 10 columns, showing the maze starts at the saved level.
		assertEquals(10, game.maze.length);
		game.onBackPressed();
		next(game, MenuActivity.class);
		assertTrue(game.isFinishing());
		// The back key leaves the level as it was.
		assertEquals(2, MazeActivity.count);
	}

	@Test
	public void generatedMazesArePerfectAndTheirWallsAgree() {
		MazeGenerator generator = new DepthFirstMazeGenerator();
		// A 1 x 1 grid has no passages at all. 6 x 6 is level 1's grid (240 / 6 = 40 units, 270 /
		// 40 = 6 rows), and 14 x 15 is level 5's (17 units, 270 / 17 = 15 rows). 3 x 9 is narrow
		// and tall.
		int[][] sizes = { { 1, 1 }, { 6, 6 }, { 14, 15 }, { 3, 9 } };
		for (int[] size : sizes) {
			Cell[][] maze = generator.generate(size[0], size[1]);
			int passages = 0;
			for (int x = 0; x < size[0]; x++) {
				for (int y = 0; y < size[1]; y++) {
					for (int side = 0; side < 4; side++) {
						int nx = x + Cell.DX[side], ny = y + Cell.DY[side];
						boolean inside = nx >= 0 && ny >= 0 && nx < size[0] && ny < size[1];
						if (!inside) {
							assertFalse(maze[x][y].isOpen(side));
						} else {
							// Each passage must be open from both of its cells.
							assertEquals(maze[x][y].isOpen(side), maze[nx][ny].isOpen((side + 2) % 4));
							passages += maze[x][y].isOpen(side) ? 1 : 0;
						}
					}
				}
			}
			// Every cell reached from the first, with one passage fewer than cells: no loops.
			boolean[][] seen = new boolean[size[0]][size[1]];
			Deque<int[]> queue = new ArrayDeque<int[]>();
			queue.add(new int[] { 0, 0 });
			seen[0][0] = true;
			int reached = 1;
			while (!queue.isEmpty()) {
				int[] c = queue.poll();
				for (int side = 0; side < 4; side++) {
					int nx = c[0] + Cell.DX[side], ny = c[1] + Cell.DY[side];
					if (maze[c[0]][c[1]].isOpen(side) && !seen[nx][ny]) {
						seen[nx][ny] = true;
						reached++;
						queue.add(new int[] { nx, ny });
					}
				}
			}
			assertEquals(size[0] * size[1], reached);
			// Each passage was counted once from each of its two cells, hence the halving.
			assertEquals(size[0] * size[1] - 1, passages / 2);
		}
	}
}
