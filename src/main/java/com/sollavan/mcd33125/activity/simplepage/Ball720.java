package com.sollavan.mcd33125.activity.simplepage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 720度全景的球体：贴着全景图的球面，从球心向外看
 */
public class Ball720 {
	/** 半径单位 */
	private static final float UNIT_SIZE = 0.5f;
	/** 经纬线的间隔角度 */
	private static final int ANGLE_SPAN = 10;

	private FloatBuffer vertexBuffer;
	private FloatBuffer textureBuffer;
	private int vCount;
	private int texId;
	/** 水平转动角度(绕竖直轴) */
	private float angleX;
	/** 俯仰角度(绕水平轴) */
	private float angleY;

	/**
	 * @param scale 半径，以UNIT_SIZE为单位
	 * @param texId 全景图纹理
	 */
	public Ball720(int scale, int texId) {
		this.texId = texId;
		float r = scale * UNIT_SIZE;
		int rows = 180 / ANGLE_SPAN;
		int cols = 360 / ANGLE_SPAN;
		vCount = rows * cols * 6;
		float[] vertices = new float[vCount * 3];
		float[] textures = new float[vCount * 2];
		int v = 0;
		int t = 0;
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// 每格两个三角形，从球外看为逆时针
				int[][] corners = { { i, j }, { i, j + 1 }, { i + 1, j }, { i, j + 1 }, { i + 1, j + 1 }, { i + 1, j } };
				for (int[] c : corners) {
					double lat = Math.toRadians(c[0] * ANGLE_SPAN - 90);
					double lon = Math.toRadians(c[1] * ANGLE_SPAN);
					vertices[v++] = (float) (r * Math.cos(lat) * Math.sin(lon));
					vertices[v++] = (float) (r * Math.sin(lat));
					vertices[v++] = (float) (r * Math.cos(lat) * Math.cos(lon));
					// 南极对应图片顶边，经度反向对应图片横向，翻转绘制后图片正向
					textures[t++] = 1 - c[1] / (float) cols;
					textures[t++] = c[0] / (float) rows;
				}
			}
		}
		vertexBuffer = toBuffer(vertices);
		textureBuffer = toBuffer(textures);
	}

	private static FloatBuffer toBuffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	public void increaseX(float x) {
		angleX = (angleX + x) % 360;
	}

	public void increaseY(float y) {
		// 最多仰视或俯视到90度
		angleY = Math.max(-90, Math.min(90, angleY + y));
	}

	public void drawSelf(GL10 gl) {
		gl.glRotatef(-angleY, 1, 0, 0);
		gl.glRotatef(angleX, 0, 1, 0);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texId);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, vCount);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
