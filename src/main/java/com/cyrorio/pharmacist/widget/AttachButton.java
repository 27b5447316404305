/*
 * A button the user can drag within its parent; when released it slides to the left or right side,
 * whichever its position is on. A touch that never moves past the system touch slop stays an
 * ordinary click. The down event records the raw touch point and the button's start position, and
 * move events turn the finger offset into a clamped position. The up event picks the side, with
 * all three sharing these fields across one gesture.
 */
package com.cyrorio.pharmacist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

public class AttachButton extends AppCompatButton {
    public int parentLeft;
    public int parentHeight;
    public int parentWidth;
    public float startX,startY;
    public int marginLeft=0,marginRight=0,marginTop=0,marginBottom=0;
    public float downX,downY;
    /**
     * Scaled touch slop from ViewConfiguration; the finger must move farther than this before a
     * drag starts.
     */
    public final int touchSlop;
    public boolean isDragging=false;

    public AttachButton(Context context) {
        this(context,null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final float x=event.getRawX();
        final float y=event.getRawY();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isDragging=false;

                downX=x;
                downY=y;

                startX=getX();
                startY=getY();
                // The super call keeps pressed state and click detection working, and returning
                // true claims the rest of the gesture.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx=x-downX;
                float dy=y-downY;
                
                if (!isDragging){
                    // Squared distances avoid a square root: with a slop of 8, an offset of (5, 6)
                    // gives 61, under 64, so no drag yet, while (6, 6) gives 72 and starts one.
                    float distance=(dx*dx)+(dy*dy);
                    if (distance>touchSlop*touchSlop){
                        isDragging=true;
                    }
                    //获取父容器的高宽
                    ViewGroup parent=(ViewGroup) getParent();
                    if (parent!=null){
                        int[] location=new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight=parent.getMeasuredHeight();
                        parentWidth=parent.getMeasuredWidth();
                        //起始位置
                        parentLeft=location[0];
                    }
                }
                if (isDragging){
                    //更新实时位置
                    //计算实时位置
                    float newX=startX+dx;
                    float newY=startY+dy;

                    //新位置约束
                    //最大X坐标(向右滑动)
                    final float maxX=(float) parentWidth-getWidth()-marginRight;
                    final float maxY=(float) parentHeight-getHeight()-marginBottom;

                    // Clamp example: a parent 1080 wide, a 200-wide button and a right margin of
                    // 16 give maxX 864, so a newX of 900 is pulled back to 864.
                    if (newX<marginLeft){
                        newX=marginLeft;
                    }else if (newX>maxX){
                        newX=maxX;
                    }

                    if (newY<marginTop){
                        newY=marginTop;
                    }else if (newY>maxY){
                        newY=maxY;
                    }
                    setX(newX);
                    setY(newY);
                }
                // Until the slop is passed this returns false, so the move is not claimed.
                return isDragging;
            case MotionEvent.ACTION_UP:
                if (isDragging){
                    //松手后靠边
                    int maxX=parentWidth-getWidth()-marginLeft-marginRight;
                    float parentCenterWidth=maxX/2;
                    int[] location=new int[2];
                    this.getLocationInWindow(location);
                    if (location[0]-parentLeft <=parentCenterWidth){
                        animate().x(marginLeft);
                    }else {
                        animate().x(parentWidth-getWidth()-marginRight);
                    }
                    return true;
                }else  {
                    return super.onTouchEvent(event);
                }
            default:
                // Other actions, ACTION_CANCEL among them, are not handled, and the button stays
                // where the last move put it.
                return false;
        }
    }
    /**
     * Applies one margin to all four sides used by the drag clamp and the side snap; every margin
     * defaults to 0.
     */
    public void setSpacing(int margin){
        marginLeft=margin;
        marginTop=margin;
        marginRight=margin;
        marginBottom=margin;
    }
}
