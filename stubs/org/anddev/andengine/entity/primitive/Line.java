/* Stand-in for AndEngine GLES1, which no registry serves: the members this project calls. Nothing is drawn. */
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/** A line, such as a maze wall; it keeps its start as position, as nothing is drawn. */
public class Line extends Entity {
	public Line(final float pX1, final float pY1, final float pX2, final float pY2) {
		super(pX1, pY1);
	}
}
