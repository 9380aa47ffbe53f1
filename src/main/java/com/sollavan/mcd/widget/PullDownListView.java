package com.sollavan.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollavan.mcd33125.R;

/**
 * 下拉刷新、点击底部加载更多的列表。列表头占第0行(不可选)，数据从第1行开始。
 */
public class PullDownListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnFootRefreshListener {
		void onFootRefresh();
	}

	private static final int DONE = 0;
	private static final int PULL = 1;
	private static final int RELEASE = 2;
	private static final int REFRESHING = 3;

	private LinearLayout head;
	private ProgressBar headProgress;
	private TextView headText;
	private int headHeight;
	private int headState = DONE;
	private boolean headEnabled;
	private float startY = -1;

	private LinearLayout foot;
	private ProgressBar footProgress;
	private TextView footText;
	private boolean footLoading;

	private OnRefreshListener refreshListener;
	private OnFootRefreshListener footRefreshListener;

	public PullDownListView(Context context) {
		this(context, null);
	}

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 0 turns off the cache color hint so the list background shows while scrolling.
		setCacheColorHint(0);
		head = row(context);
		// The header drops the 60 minimum height so that negative padding can collapse it fully.
		head.setMinimumHeight(0);
		headProgress = (ProgressBar) head.getChildAt(0);
		headText = (TextView) head.getChildAt(1);
		// Measured unbounded once, before it is attached, to learn its natural height.
		head.measure(0, 0);
		headHeight = head.getMeasuredHeight();
		// A negative top padding equal to its height hides the header. Padding 0 shows it in full.
		head.setPadding(0, -headHeight, 0, 0);
		// Added unselectable in the constructor, so always before any setAdapter call.
		addHeaderView(head, null, false);

		foot = row(context);
		footProgress = (ProgressBar) foot.getChildAt(0);
		footText = (TextView) foot.getChildAt(1);
		footText.setText(R.string.pull_foot_more);
		foot.setVisibility(View.GONE);
		foot.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// footLoading blocks repeat taps until onFootRefreshComplete.
				if (!footLoading && footRefreshListener != null) {
					footLoading = true;
					footProgress.setVisibility(View.VISIBLE);
					footText.setText(R.string.pull_foot_loading);
					footRefreshListener.onFootRefresh();
				}
			}
		});
		// The footer is wrapped so hiding the inner row collapses it while the list footer stays
		// registered.
		LinearLayout footRow = new LinearLayout(context);
		footRow.addView(foot, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		addFooterView(footRow, null, false);
	}

	private static LinearLayout row(Context context) {
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER);
		// Both rows get a 60 px minimum. Only the header clears it afterwards.
		row.setMinimumHeight(60);
		ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		bar.setVisibility(View.GONE);
		row.addView(bar);
		TextView text = new TextView(context);
		text.setPadding(10, 10, 10, 10);
		row.addView(text);
		return row;
	}

	/** @param headRefresh 是否可以下拉刷新 */
	public void setonRefreshListener(OnRefreshListener listener, boolean headRefresh) {
		this.refreshListener = listener;
		this.headEnabled = headRefresh;
	}

	public void setonFootRefreshListener(OnFootRefreshListener listener) {
		this.footRefreshListener = listener;
		// Setting the listener shows the footer even when nothing more exists. Call onFootNodata
		// to hide it.
		foot.setVisibility(View.VISIBLE);
	}

	/** 显示刷新中的列表头，不触发刷新监听(调用者自己发请求) */
	public void autoHeadRefresh() {
		setHeadState(REFRESHING);
	}

	public void onHeadRefreshComplete() {
		setHeadState(DONE);
	}

	public void onFootRefreshComplete() {
		footLoading = false;
		footProgress.setVisibility(View.GONE);
		footText.setText(R.string.pull_foot_more);
	}

	/** 已显示条数不少于总条数时隐藏"更多" */
	public void onFootNodata(int total, int count) {
		// Also hidden when no foot listener is set. For example, total 20 and count 20 hides it.
		foot.setVisibility(count >= total || footRefreshListener == null ? View.GONE : View.VISIBLE);
	}

	private void setHeadState(int state) {
		headState = state;
		// The spinner shows only while REFRESHING.
		headProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
		switch (state) {
		case DONE:
			head.setPadding(0, -headHeight, 0, 0);
			break;
		// PULL and RELEASE leave the padding to onTouchEvent, which follows the finger.
		case PULL:
			headText.setText(R.string.pull_head_pull);
			break;
		case RELEASE:
			headText.setText(R.string.pull_head_release);
			break;
		case REFRESHING:
			head.setPadding(0, 0, 0, 0);
			headText.setText(R.string.pull_head_refreshing);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// While refreshing, touches skip the pull logic until onHeadRefreshComplete.
		if (headEnabled && headState != REFRESHING) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Pull tracking starts only when the header row is first visible. -1 means not
				// tracking.
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// Lets a drag that began mid-list start pulling once the list is back at the top.
				if (startY < 0 && getFirstVisiblePosition() == 0) {
					startY = ev.getY();
				}
				// Uses half the finger travel: a 200 px drag moves the header 100 px. With
				// headHeight 60, RELEASE needs 120 px of drag.
				int dy = startY < 0 ? 0 : (int) (ev.getY() - startY) / 2;
				if (dy > 0) {
					head.setPadding(0, dy - headHeight, 0, 0);
					setHeadState(dy >= headHeight ? RELEASE : PULL);
				} else if (headState != DONE) {
					setHeadState(DONE);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startY = -1;
				// Only a pull past the full header height starts a refresh. A shorter pull snaps
				// back.
				if (headState == RELEASE) {
					setHeadState(REFRESHING);
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				} else if (headState == PULL) {
					setHeadState(DONE);
				}
				break;
			}
		}
		// Always passes the event on, so normal scrolling continues during a pull.
		return super.onTouchEvent(ev);
	}
}
