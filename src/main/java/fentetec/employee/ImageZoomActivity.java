/*
 * Displays an image from the .EKnown/content folder on external storage, named by the "imageName"
 * intent extra, and lets the user drag it with one finger or pinch-zoom it with two. Each gesture
 * copies imageMatrix into savedMatrix when it starts. Every move rebuilds the matrix from
 * savedMatrix plus the total translation or scale since that start, so changes do not compound per
 * event. After each touch event, zoom is held between minScale and 4x, and centerImage recenters
 * the image or pulls its edges to the screen.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * 放大縮小圖片
 */
public class ImageZoomActivity extends Activity implements View.OnTouchListener{
	Bitmap bitmap;	//位图
	ImageView imageView;	//图片视图
	Matrix imageMatrix = new Matrix();	//图片变换矩阵
	Matrix savedMatrix = new Matrix();	//保存图片变换矩阵
	
	/**
	 * 触屏动作
	 */
	static final int NONE = 0;	//无
	static final int DRAG = 1;	//拖拽
	static final int ZOOM = 2;	//缩放
	
	int touchMode = NONE;	//当前触屏的状态
	
	PointF startPoint = new PointF();	//拖拽开始的点
	PointF midPoint = new PointF();	//缩放开始的中心点
	
	float oldDistance = 1f;	//手指之间的初始距离
	float minScale;	//最小的缩放尺度
	DisplayMetrics displayMetrics;	//屏幕分辨率参数
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_show);
		imageView = (ImageView) findViewById(R.id.image_show_view);
		
		String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator
				+".EKnown/content"+File.separator+getIntent().getStringExtra("imageName");
		
		bitmap = BitmapFactory.decodeFile(imagePath);
		// Returning after finish is needed because the code below dereferences bitmap.
		if (bitmap == null) {	//图片不存在或无法读取时关闭页面
			finish();
			return;
		}
		
		Log.i("path", imagePath);
		
		imageView.setImageBitmap(bitmap);
		imageView.setOnTouchListener(this);
		
		//获取屏幕分辨率
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		//计算最小的缩放尺度，如果小于1就表示窗口比图片小，这时就允许缩小，否则不允许缩小
		minScale = Math.min((float)displayMetrics.widthPixels/bitmap.getWidth(), 
				(float)displayMetrics.heightPixels/bitmap.getHeight());
		if(minScale<1) {	//允许缩小
			imageMatrix.postScale(minScale, minScale);
		}
		centerImage();	//让图片居中
		imageView.setImageMatrix(imageMatrix);
	}
	
	/**
	 * 触屏监听
	 * @param v 事件触发对象
	 * @param event 触摸事件
	 */
	@Override
	public boolean onTouch(View v,MotionEvent event){
		// ACTION_MASK strips the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
		// match whichever finger caused them.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {	//触屏状态
		case MotionEvent.ACTION_DOWN:	//第一个手指按下，进行拖拽
			savedMatrix.set(imageMatrix);
			startPoint.set(event.getX(), event.getY());
			touchMode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:	//第二个手指按下，进行缩放
			// oldDistance is updated even when the fingers are too close, but ZOOM is entered only
			// above 10 px. This keeps the later newDist/oldDistance division away from tiny
			// divisors.
			oldDistance = spacing(event);
			if(spacing(event)>10f) {
				savedMatrix.set(imageMatrix);
				//计算手指中点
				midPoint.set((event.getX(0)+event.getX(1))/2, (event.getY(0)+event.getY(1))/2);
				touchMode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:	//取消拖拽或缩放状态
		case MotionEvent.ACTION_POINTER_UP:
			touchMode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:	//手指移动事件
			if(touchMode==DRAG) {
				// Example: a press at (100,200) followed by a move to (130,180) gives a
				// translation of (30,-20) applied to the matrix saved at the press.
				imageMatrix.set(savedMatrix);
				imageMatrix.postTranslate(event.getX()-startPoint.x, event.getY()-startPoint.y);
			}else if (touchMode == ZOOM){	//放大收缩事件
				//两个手指开始移动
				float newDist = spacing(event);
				if (newDist>10f) {
					imageMatrix.set(savedMatrix);
					// Example: fingers 200 px apart at the start and 300 px now give a scale of
					// 1.5, relative to the saved matrix.
					float scale = newDist/oldDistance;
					imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		//刷新ImageView中的图片
		imageView.setImageMatrix(imageMatrix);

		//限制缩放范围，防止图片过小或过大
		float[] matrixValues = new float[9];
		imageMatrix.getValues(matrixValues);
		if(touchMode==ZOOM) {
			// setScale also wipes any translation; centerImage below repositions the image
			// afterwards.
			if(matrixValues[Matrix.MSCALE_X]<minScale) {
				imageMatrix.setScale(minScale, minScale);
			}
			// Above 4x, the matrix reverts to its state at the start of the pinch.
			if(matrixValues[Matrix.MSCALE_X]>4f) {
				imageMatrix.set(savedMatrix);
			}
		}
		centerImage();
		return true;
	}

	/**
	 * 计算触摸点的距离
	 * @param event	触摸事件
	 * @return 距离
	 */
	@SuppressLint("FloatMath")
	private static float spacing(MotionEvent event){
		// Uses pointers 0 and 1, so it is called only when a second finger is down: on
		// ACTION_POINTER_DOWN and on moves in ZOOM mode.
		float x = event.getX(0)-event.getX(1);
		float y = event.getY(0)-event.getY(1);
		return FloatMath.sqrt(x*x+y*y);
	}
	
	/**
	 * 居中与居中打满图片
	 */
	private void centerImage() {
		float deltaX = 0,deltaY = 0;	//缩放后x,y方向的偏移量
		Matrix m = new Matrix();
		m.set(imageMatrix);	//将图片变化矩阵赋值给过度矩阵
		// Mapping the bitmap bounds through the current matrix gives the displayed rectangle,
		// including scale and offset.
		RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		m.mapRect(rectF);	//重新测量图片大小
		float height = rectF.height();	//包含缩放的实际宽高
		float width = rectF.width();
		int screenHeight  = (int)displayMetrics.heightPixels;
		// Example: screen height 1920, mapped height 960 and top 100 give deltaY = (1920 - 960) /
		// 2 - 100 = 380, which centers the image vertically.
		if (height<screenHeight) {	//如果图片没有屏幕高，居中
			deltaY = (screenHeight-height)/2-rectF.top;
		}else if (rectF.top>0) {	//如果图片上方留出空白，则填满
			deltaY = -rectF.top;
		}else if (rectF.bottom<screenHeight) {
			// This gap is measured against the ImageView's height, while the other vertical cases
			// use the screen height.
			deltaY = imageView.getHeight()-rectF.bottom;
		}
		int screenWidth = (int)displayMetrics.widthPixels;
		// Same rule as the vertical one: a narrower image is centered, and a wider one has any
		// left or right gap closed.
		if (width < screenWidth) {	//如果宽度比屏幕窄，居中
			deltaX = (screenWidth-width)/2-rectF.left;
		}else if (rectF.left>0) {	//如果左边有空白，则填满
			deltaX = -rectF.left;
		}else if (rectF.right<screenWidth) {
			deltaX = screenWidth-rectF.right;
		}
		imageMatrix.postTranslate(deltaX, deltaY);	//重新设置x,y方向偏移
	}
	
}
