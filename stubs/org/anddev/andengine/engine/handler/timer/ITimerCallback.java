/* Stand-in for AndEngine GLES1, which no registry serves: the members this project calls. Nothing is drawn. */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler pTimerHandler);
}
