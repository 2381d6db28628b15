/* Stand-in for AndEngine GLES1, which no registry serves: the members this project calls. Nothing is drawn. */
package org.anddev.andengine.util;

public class Debug {
	private static String sDebugTag = "AndEngine";

	public static void setDebugTag(final String pDebugTag) {
		sDebugTag = pDebugTag;
	}
}
