/*
 * Stand-in for AndEngine GLES2's RenderSurfaceView: a plain view that draws nothing. Its engine
 * takes its touches, and its listener hears of the surface once the activity has been created.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(Context context) {
		super(context);
	}

	public void setRenderer(Engine engine, final IRendererListener rendererListener) {
		setOnTouchListener(engine);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				rendererListener.onSurfaceCreated();
			}
		});
	}

	public interface IRendererListener {
		void onSurfaceCreated();
	}
}
