package com.nordedex.jaiganesh.abc;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

/**
 * Randomized depth-first search: a perfect maze, in which every cell is reachable from every other
 * by exactly one path. Cells are indexed [column][row].
 */
public class DepthFirstMazeGenerator implements MazeGenerator {
	private final Random random = new Random();

	@Override
	public Cell[][] generate(int width, int height) {
		Cell[][] cells = new Cell[width][height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				cells[x][y] = new Cell();
			}
		}
		boolean[][] visited = new boolean[width][height];
		Deque<int[]> path = new ArrayDeque<int[]>();
		visited[0][0] = true;
		path.push(new int[] { 0, 0 });
		int[] sides = new int[4];
		while (!path.isEmpty()) {
			int[] current = path.peek();
			int choices = 0;
			for (int side = 0; side < 4; side++) {
				int nx = current[0] + Cell.DX[side];
				int ny = current[1] + Cell.DY[side];
				if (nx >= 0 && ny >= 0 && nx < width && ny < height && !visited[nx][ny]) {
					sides[choices++] = side;
				}
			}
			if (choices == 0) {
				// Dead end: go back until a cell with an unvisited neighbour.
				path.pop();
				continue;
			}
			int side = sides[random.nextInt(choices)];
			int nx = current[0] + Cell.DX[side];
			int ny = current[1] + Cell.DY[side];
			cells[current[0]][current[1]].open(side);
			cells[nx][ny].open((side + 2) % 4);
			visited[nx][ny] = true;
			path.push(new int[] { nx, ny });
		}
		return cells;
	}
}
