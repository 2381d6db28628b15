/* Stand-in for AndEngine GLES1, which no registry serves: the members this project calls. Nothing is drawn. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
