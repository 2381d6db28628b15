package com.nordedex.jaiganesh.abc;

/**
 * Implementations choose the connectivity rule; callers should rely only on the returned Cell
 * grid.
 */
public interface MazeGenerator {
    /**
     * Generate a new maze and return its cells.
     * 
     * @param width - maze width in cells
     * @param height - maze height in cells
     * @return Matrix of cells with some type of connectivity between neighbors.
     */
   public abstract Cell[][] generate(int width, int height);
}
