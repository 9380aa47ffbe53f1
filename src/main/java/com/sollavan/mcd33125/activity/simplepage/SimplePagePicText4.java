/*
 * Shows a detail page with a picture the user can drag and pinch-zoom, and a text panel whose body
 * folds open and shut. onTempVoCreate loads the layout and page settings, then runs initWidget
 * before initZoom, because initZoom uses imgView and pageVo, which are set up first. Touches on
 * the picture change a shared Matrix in onTouch; checkView keeps the scale within limits, and
 * center pulls the picture back into the area left after the top, bottom, left and right spacing
 * from the page settings. Taps on the title, subtitle or arrow all call changeArrow, which toggles
 * the body text.
 */
package com.sollavan.mcd33125.activity.simplepage;

import static com.sollavan.mcd33125.function.FunctionPublic.str2int;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText4Vo;
import com.sollavan.mcd.widget.MatrixZoomImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePagePicText4Provider;

/**
 * 图文详情页
 */
public class SimplePagePicText4 extends BasePageActivity implements OnClickListener,OnTouchListener{
	
	private SimplePagePicText4Vo pageVo;
	private FrameLayout fra_back;
	private LinearLayout lay_topMenu;
	private Button btn_back;
	private ImageView imgView;
	private FrameLayout fra;
	private FrameLayout fra_text;
	private LinearLayout lay_content;
	private TextView tv_title;
	private LinearLayout lay_title;
	private Button btn_arrow;
	private TextView tv_subtitle;
	private TextView tv_content;
	
	@Override
	protected void onTempVoCreate(Bundle bundle, TempVoResult tempVoResult) {
		// 设置视图为图文栏目结构
		setContentView(R.layout.activity_simple_page_pic_text_4);

		// 获取图文页信息
		pageVo = (SimplePagePicText4Vo) tempVoResult.getPageVo();

		// 初始化UI控件
		this.initWidget();
		this.initZoom();
	}
	
	/**
	 * Gesture state for onTouch: NONE between gestures, DRAG after the first finger goes down, and
	 * ZOOM once a second finger lands more than 10 pixels from the first.
	 */
	private static final int NONE = 0;  
    private static final int DRAG = 1;  
    private static final int ZOOM = 2;  
    private int mode = NONE;  
    private static final float MAX_SCALE = 3.0f;
	/**
	 * matrix is what the picture shows, and savedMatrix is its copy from the start of a gesture.
	 * Each move is applied fresh to that copy, so offsets and scales do not build up from frame to
	 * frame.
	 */
	private Matrix matrix = new Matrix();  
    private Matrix savedMatrix = new Matrix();  
    /**
     * prev is where the drag began, mid is the centre between the first two fingers, and dist is
     * their spacing when the pinch began. The zoom factor is always the current spacing divided by
     * dist.
     */
    private PointF prev = new PointF();  
    private PointF mid = new PointF();  
    private float dist = 1f;  
    /**
     * Lowest allowed scale. initZoom sets it to the scale at which the picture's height fills the
     * area between the top and bottom spacing.
     */
    private float minScaleR = 1.0f;
    private Bitmap bitmap;
	private void initZoom() {
		//获取背景图片
		bitmap = HQCHApplication.getInstance().getCachedBitmap(pageVo.getPic());
		//容器设置bitmap
		imgView.setImageBitmap(bitmap);
		// The listener is this activity's onTouch. It returns true, so it keeps getting the rest
		// of each gesture.
		imgView.setOnTouchListener(this);
		//修改默认放大比例
		minScaleR = (HQCHApplication.screenHeight-str2int(pageVo.getPicViewTopSpace())-str2int(pageVo.getPicViewBottomSpace()))/(float)(bitmap.getHeight());
		matrix.postScale(minScaleR, minScaleR);
		center(true, true);
		// After centring, the picture is shifted left by a quarter of the bitmap's unscaled width,
		// worked out in integer pixels.
		matrix.postTranslate(-bitmap.getWidth()/4, 0);
		imgView.setImageMatrix(matrix);
	}

	/**
	 * 初始化UI控件
	 */
	private void initWidget(){

		// 获取背景容器
		this.fra_back = (FrameLayout) this.findViewById(R.id.fra_back);
		// 获取顶部菜单容器
		this.lay_topMenu = (LinearLayout) this.findViewById(R.id.lay_topMenu);
		// 获取返回按钮
		this.btn_back = (Button) this.findViewById(R.id.btn_back);
		// 获取栏目图片
		this.imgView = (MatrixZoomImageView) this.findViewById(R.id.img);
		// 获取页面容器
		this.fra = (FrameLayout) this.findViewById(R.id.fra);
		// 获取文本容器
		this.fra_text = (FrameLayout) this.findViewById(R.id.fra_text);
		// 获取内容容器
		this.lay_content = (LinearLayout) this.findViewById(R.id.lay_content);
		// 获取标题文本
		this.tv_title = (TextView) this.findViewById(R.id.tv_title);
		// 获取详情文本
		this.tv_content = (TextView) this.findViewById(R.id.tv_content);
		// 获取标题容器
		this.lay_title = (LinearLayout) this.findViewById(R.id.lay_title);
		// 获取子标题
		this.tv_subtitle = (TextView) this.findViewById(R.id.tv_subtitle);
		// 获取箭头容器
		this.btn_arrow = (Button) this.findViewById(R.id.btn_arrow);

		// 子标题添加单击事件
		this.tv_subtitle.setOnClickListener(this);
		// 指示箭头添加单击事件
		this.btn_arrow.setOnClickListener(this);
		// 标题容器添加单击事件
		this.lay_title.setOnClickListener(this);
		// 标题添加单击事件
		this.tv_title.setOnClickListener(this);
		// 设置背景容器的背景
		FunctionPublic.setBackground(this.fra_back,pageVo.getBgType()+"",pageVo.getBgPic(),pageVo.getBgColor());
		// 设置返回按钮的背景
		FunctionPublic.setBackground(pageVo.getBackBtnPic(), this.btn_back,pageVo.getBackBtnWidth(), pageVo.getBackBtnHeight());
		// 设置返回按钮的滤镜效果
		ButtonColorFilter.setButtonFocusChanged(btn_back);
		// 设置顶部菜单容器的高度
		this.lay_topMenu.getLayoutParams().height = str2int(pageVo.getPicViewTopSpace());
		// The menu takes the whole top spacing as its height. Its right padding lines the back
		// button up with the picture's right spacing, with a fixed 7-pixel gap below.
		this.lay_topMenu.setPadding(0, 0, str2int(pageVo.getPicViewRightSpace()), 7);

		//返回键
		this.btn_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Going back is handed to the main activity's page group, not done by this
				// activity.
				HQCHApplication.mainActivity.pageGroup.pageBack();
			}
		});
		
		// 设置页面容器的四个方向的间距
		this.fra.setPadding(str2int(pageVo.getPicViewLeftSpace()), str2int(pageVo.getPicViewTopSpace()), str2int(pageVo.getPicViewRightSpace()), str2int(pageVo.getPicViewBottomSpace()));
		// 设置文本容器的背景
		FunctionPublic.setBackground(this.lay_content, pageVo.getTextBgType(),pageVo.getTextBgPic(), pageVo.getTextBgColor());
		//设置背景容器的背景透明度
		if(this.lay_content.getBackground()!=null)
		{
			// Applied only when the text background drawable exists; a Drawable's alpha runs from
			// 0 (clear) to 255 (opaque).
			this.lay_content.getBackground().setAlpha(str2int(pageVo.getTextBgAlpha()));
		}
		// 设置文本容器的四个方向的间距
		this.fra_text.setPadding(str2int(pageVo.getTextViewLeftSpace()), str2int(pageVo.getTextViewTopSpace()), str2int(pageVo.getTextViewRightSpace()), str2int(pageVo.getTextViewBottomSpace()));

		// 设置标题的样式
		FunctionPublic.setTextStyle(this.tv_title, pageVo.getTitle1(), pageVo.getText1Size(), pageVo.getText1Color(),pageVo.getText1Bold());
		// 设置子标题的样式
		FunctionPublic.setTextStyle(this.tv_subtitle, pageVo.getTitle2(), pageVo.getText1Size(), pageVo.getText1Color(),pageVo.getText1Bold());
		// 设置详情文本的样式
		FunctionPublic.setTextStyleHtml(this.tv_content, pageVo.getText(), pageVo.getText2Size(), pageVo.getText2Color(),pageVo.getText2Bold());
		// Flips whatever visibility the layout gives tv_content and sets the matching arrow
		// picture, so the arrow is right from the start.
		this.changeArrow();
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePagePicText4Provider(this);
	}

	/**
	 * 单击事件
	 */
	@Override
	public void onClick(View view) {
		// All four tappable views do the same toggle, so a tap anywhere on the title row opens or
		// closes the body text.
		switch (view.getId()) {
		// 标题
		case R.id.tv_title:
			// 切换箭头的状态
			this.changeArrow();
			break;
		// 标题容器
		case R.id.lay_title:
			// 切换箭头的状态
			this.changeArrow();
			break;
		// 箭头容器
		case R.id.btn_arrow:
			// 切换箭头的状态
			this.changeArrow();
			break;
		// 子标题
		case R.id.tv_subtitle:
			// 切换箭头的状态
			this.changeArrow();
			break;

		}
	}

	/**
	 * 切换箭头的状态
	 */
	private void changeArrow() {
		// Showing the body uses the second arrow picture and hiding it uses the first. Both use
		// the same width and height from the page settings.
		if (this.tv_content.getVisibility() == View.GONE) {
			this.tv_content.setVisibility(View.VISIBLE);
			FunctionPublic.setBackground(pageVo.getRightArrowPic2(), this.btn_arrow ,pageVo.getRightArrowPicWidth(), pageVo.getRightArrowPicHeight());
		} else {
			this.tv_content.setVisibility(View.GONE);
			FunctionPublic.setBackground(pageVo.getRightArrowPic1(), this.btn_arrow ,pageVo.getRightArrowPicWidth(), pageVo.getRightArrowPicHeight());
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch (event.getAction() & MotionEvent.ACTION_MASK) {  
        case MotionEvent.ACTION_DOWN:  
            // The matrix and finger position at touch-down are kept, so every later move is
            // measured from this state.
            savedMatrix.set(matrix);  
            prev.set(event.getX(), event.getY());  
            mode = DRAG;  
            break;  
        case MotionEvent.ACTION_POINTER_DOWN:  
            // If the two fingers are 10 pixels apart or less, mode stays DRAG and moves keep
            // following pointer 0.
            dist = spacing(event);  
            // 如果连续两点距离大于10，则判定为多点模式  
            if (spacing(event) > 10f) {  
                savedMatrix.set(matrix);  
                midPoint(mid, event);  
                mode = ZOOM;  
            }  
            break;  
        case MotionEvent.ACTION_UP:  
        case MotionEvent.ACTION_POINTER_UP:  
            // Lifting any finger ends the gesture. Fingers still down move nothing until another
            // finger goes down.
            mode = NONE;  
            break;  
        case MotionEvent.ACTION_MOVE:  
            if (mode == DRAG) {  
                matrix.set(savedMatrix);  
                // The offset is the total distance from where the finger went down. Example: a
                // finger moved from (100,200) to (130,180) shifts the saved picture by (30,-20).
                matrix.postTranslate(event.getX() - prev.x, event.getY() - prev.y);  
            } else if (mode == ZOOM) {  
                float newDist = spacing(event);  
                // Moves with fingers 10 pixels apart or less leave the matrix as it was.
                if (newDist > 10f) {  
                    matrix.set(savedMatrix);  
                    // Example: fingers 100 pixels apart at the start and 150 now give 1.5 times
                    // the saved scale, centred on the midpoint stored when the pinch began.
                    float tScale = newDist / dist;  
                    matrix.postScale(tScale, tScale, mid.x, mid.y);
                }  
            }  
            break;  
        }  
        // 设置ImageView的Matrix  
        imgView.setImageMatrix(matrix);  
        checkView();  
		return true;
	}

	/** 
     * 限制最大最小缩放比例 
     */  
    private void checkView()  
    {  
        // p[0] is the matrix's horizontal scale. Only uniform scales are ever applied, so it
        // stands for the zoom level.
        float p[] = new float[9];  
        matrix.getValues(p);  
        if (mode == ZOOM)  
        {  
            if (p[0] < minScaleR)  
            {  
                // Too small: the matrix is reset to the minimum scale with no translation, and
                // center below moves the picture back into place.
                matrix.setScale(minScaleR, minScaleR);  
            }  
            if (p[0] > MAX_SCALE)  
            {  
                // Too large: the whole matrix from the start of this pinch is restored.
                matrix.set(savedMatrix);  
            }  
        }  
        // Centring also runs after drags, so a drag cannot leave the picture off-centre when it is
        // smaller than its area, or leave a gap at an edge.
        center(true, true);  
    }  
    
    private void minZoom(int screenHeight)  
    {  
        minScaleR = (float)screenHeight / (float)bitmap.getHeight();  
        matrix.postScale(minScaleR, minScaleR);  
    }  
    
    private void center()   
    {  
        center(true, true);  
    }  
    protected void center(boolean horizontal, boolean vertical)   
    {  
        Matrix m = new Matrix();  
        m.set(matrix);  
        //获取matrix所控制的bitmap的位置与高宽，整合到rect中。  
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());  
        // Maps the bitmap's own bounds through the current matrix to get where it is drawn on
        // screen.
        m.mapRect(rect);  
  
        float height = rect.height();  
        float width = rect.width();
        
        float deltaX = 0, deltaY = 0;  
        if (vertical)   
        {  
            // 获取容器高度  
        	int screenHeight = HQCHApplication.screenHeight-str2int(pageVo.getPicViewTopSpace())-str2int(pageVo.getPicViewBottomSpace());
            if (height < screenHeight)   
            {  
                // If the picture is shorter than its area, it is centred. Example: an area 640
                // high and a picture 400 high with its top at 50 give deltaY = 240/2 - 50 = 70, so
                // the top lands at 120.
                deltaY = (screenHeight - height)/2 - rect.top;  
  
            } else if (rect.top > 0)   
            {  
                // If the picture is taller than its area but has a gap above, its top is moved up
                // to 0.
                deltaY = -rect.top;  
            } else if (rect.bottom < screenHeight)   
            {  
                // If there is a gap below, the bottom is moved to the view's own height, not to
                // the area height worked out above.
                deltaY = imgView.getHeight() - rect.bottom;  
            }   
        }  
        if (horizontal)   
        {  
            // 获取容器宽度  
        	int screenWidth = HQCHApplication.screenWidth-str2int(pageVo.getPicViewLeftSpace())-str2int(pageVo.getPicViewRightSpace());
            // The same three cases apply across, using the screen width minus the left and right
            // spacing. A gap on the right moves the right edge to that width.
            if (width < screenWidth)   
            {  
            	deltaX = (screenWidth - width)/2 - rect.left;  
            } else if (rect.left > 0)   
            {  
                deltaX = -rect.left;  
            } else if (rect.right < screenWidth)   
            {  
                deltaX = screenWidth - rect.right;  
            }  
        }  
        // Both shifts are applied in one translation after all the measuring is done.
        matrix.postTranslate(deltaX, deltaY);  
    }  
  
    /** 
     * 多点触控时，計算最先放下的两指距离 
     */  
    private float spacing(MotionEvent event)  
    {  
        // Distance between pointers 0 and 1. Callers reach this only while at least two fingers
        // are down, because ZOOM is set only on a second finger and any lift clears it.
        float x = event.getX(0) - event.getX(1);  
        float y = event.getY(0) - event.getY(1);  
        return FloatMath.sqrt(x * x + y * y);  
    }  
  
    /** 
     * 多点触控时，计算最先放下的两指中心坐标 
     */  
    private void midPoint(PointF point, MotionEvent event)  
    {  
        float x = event.getX(0) + event.getX(1);  
        float y = event.getY(0) + event.getY(1);  
        point.set(x / 2, y / 2);  
    }  
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
