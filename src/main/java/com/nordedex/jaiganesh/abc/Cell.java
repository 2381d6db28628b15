package com.nordedex.jaiganesh.abc;

/**
 * One square of a maze. Each of its four sides is a wall until it is opened.
 */
public class Cell {
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
	/** Column and row steps toward each side, in the order above; side + 2 is the opposite side. */
	public static final int[] DX = { 0, 1, 0, -1 };
	public static final int[] DY = { -1, 0, 1, 0 };

	private final boolean[] open = new boolean[4];

	public boolean isOpen(int side) {
		return open[side];
	}

	public void open(int side) {
		open[side] = true;
	}
}
