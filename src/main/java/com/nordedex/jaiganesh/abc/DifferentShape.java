/*
 * Contract for an AndEngine component: init takes a first-run flag plus success and failure
 * callbacks, loadResources receives the texture and font managers, and enable and disable each
 * take the Engine.
 */
package com.nordedex.jaiganesh.abc;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.util.Callback;

public interface DifferentShape {
	public abstract void init(boolean pFirst, final Callback<Boolean> pLoaded,final Callback<Exception> pException,Context game);
	public abstract void loadResources(final TextureManager pTM, final FontManager pFM,Context ct);
	public void enable(Engine game);
	public void disable(Engine game);

}
