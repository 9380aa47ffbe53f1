/*
 * Renders a textured sphere with OpenGL ES 1.x for the view it belongs to. GLSurfaceView calls
 * onSurfaceCreated first, which sets GL state, loads the texture into the view and builds the
 * ball. onSurfaceChanged then sets the viewport and the projection and hands the width to the
 * view. onDrawFrame redraws every frame using zoom factors read back from the view.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.sollavan.mcd33125.activity.simplepage.Ball720;
import com.sollavan.mcd33125.activity.simplepage.BallSurfaceView720;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 球体绘制渲染器
 */
public final class BallRenderer implements GLSurfaceView.Renderer {

	//3D主题
	public Ball720 ball;					

	//所属的视图
	private BallSurfaceView720 surfaceView;
	
	private BallRenderer(BallSurfaceView720 surfaceView) {
		this.surfaceView = surfaceView;
	}
	
	public BallRenderer(BallSurfaceView720 surfaceView, BallAnimationThread frameThread) {
		this(surfaceView);
	}
	

	public final void onDrawFrame(GL10 gl) {
		// 清除屏幕和深度缓存
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// 设置为打开模型视图矩阵
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// 重置当前的模型观察矩阵
		gl.glLoadIdentity();


		// The modelview matrix was just reset, so the view's current zoom factors take effect on
		// the very next frame.
		gl.glScalef(BallSurfaceView720.getZoomX(surfaceView), BallSurfaceView720.getZoomY(surfaceView), 1.0f);

		// 左右、上下调换
		gl.glScalef(-1.0f, -1.0f, -1.0f);
		// 绘制物体
		ball.drawSelf(gl);
		
	}

	//改变大小
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		// The view gets the new width first. The projection below uses a 90 degree field of view,
		// aspect width/height as a float (1080 by 1920 gives 0.5625) and clip planes at 0.1 and
		// 10.
		BallSurfaceView720.setSurfaceWidth(surfaceView, width);
		// 设置视窗大小及位置
		gl.glViewport(0, 0, width, height);
		//设置为投影矩阵
		gl.glMatrixMode(GL10.GL_PROJECTION);
		//重置投影矩阵
		gl.glLoadIdentity();
		//设置透视投影
		GLU.gluPerspective(gl, 90, (float) width / height, 0.1f, 10);
		//调整还原，模型视图矩阵
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		//重置模型视图矩阵
		gl.glLoadIdentity();

	}


	//这里初始化球
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
		//禁止使用抗抖动
		gl.glDisable(GL10.GL_DITHER);
		//告诉系统对透视进行修正
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		//背景
		gl.glClearColor(0, 0, 0, 0);
		//启用阴影平滑，平滑着色
		gl.glShadeModel(GL10.GL_SMOOTH);
		//启动深度测试
		gl.glEnable(GL10.GL_DEPTH_TEST);
		//启动剔除
		gl.glEnable(GL10.GL_CULL_FACE);
		
		//加载纹理
		surfaceView.earthTextureId = surfaceView.initTexture(gl, BallSurfaceView720.getTextureSource(surfaceView));
		
		//创建球对象
		ball = new Ball720(12, surfaceView.earthTextureId);
		// The ball exists only after this method runs, and it is built after the texture id is
		// stored on the view because Ball720 takes that id. onDrawFrame uses it, so it must not be
		// drawn earlier.
		ball.increaseX(180);         //变换方向
	}
	
}
