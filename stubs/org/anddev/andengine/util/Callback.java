/* Stand-in for AndEngine GLES1, which no registry serves: the members this project calls. Nothing is drawn. */
package org.anddev.andengine.util;

public interface Callback<T> {
	public void onCallback(T pCallbackValue);
}
