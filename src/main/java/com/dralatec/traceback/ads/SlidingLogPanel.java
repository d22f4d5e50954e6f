package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sliding RelativeLayout panel that can be dragged vertically by its toolbar
 * and collapses or expands the inner {@link ListView}
 */
public final class SlidingLogPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, MinimizeListener {

	public SlidingLogPanel(Context context, final ResultCallback callback) {
		super(context);

		// Instance initialization
		// Initialize views, status and data structure.
		setTag(decryptText("", 0, new String(new char[3]), '\ub57b', new String(new char[1])).intern());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setId(View.generateViewId());
		} else {
			setId(hashCode());
		}
		setClickable(true);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

		items = new ArrayList<>(20);

		// Width of the collapsed panel
		collapsedWidth = (int) (80 * getContext().getResources().getDisplayMetrics().density + 0.5f);

		// The header padding in pixels based on screen density
		int padding = (int) (4 * getContext().getResources().getDisplayMetrics().density + 0.5f);

		// Header view
		RelativeLayout.LayoutParams headerParams =
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		headerView = new TextView(getContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			headerView.setId(View.generateViewId());
		} else {
			headerView.setId(headerView.hashCode());
		}
		headerView.setLayoutParams(headerParams);
		headerView.setGravity(Gravity.CENTER);
		headerView.setPadding(padding, padding, padding, padding); //Padding around the header text
		headerView.setBackgroundColor(0xAA656565);
		headerView.setTextColor(Color.WHITE);
		headerView.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);
        headerView.setText(decryptText("", 1779926075, new String(new char[3]), '\u0000', new String(new char[1])).intern());
		headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

		// List view
		listView = new ListView(getContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			listView.setId(View.generateViewId());
		} else {
			listView.setId(listView.hashCode());
		}
		int listViewHeight = (int) (0.3 * Resources.getSystem().getDisplayMetrics().heightPixels);
		RelativeLayout.LayoutParams listViewParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, listViewHeight);
		listViewParams.addRule(RelativeLayout.BELOW, headerView.getId());
		listView.setLayoutParams(listViewParams);

		adapter = new ItemAdapter(getContext(), items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                TraceRecord record = items.get(position);
                callback.onResult(record);
            }
        });

		// Floating toolbar
		toolbar = new FloatingToolbar(getContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			toolbar.setId(View.generateViewId());
		} else {
			toolbar.setId(toolbar.hashCode());
		}
		toolbar.setBackgroundColor(0xAA656565);
		int toolbarHeight = (int) (56 * getContext().getResources().getDisplayMetrics().density + 0.5f);
		RelativeLayout.LayoutParams toolbarParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, toolbarHeight);
		toolbarParams.addRule(RelativeLayout.BELOW, listView.getId());
		toolbar.setLayoutParams(toolbarParams);
		toolbar.setOnMinimizeListener(this);
		toolbar.setOnTouchListener(new DragTouchListener());
		toolbar.setOnEraseButtonClicked(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearItems();
			}
		});

		// The main container for header, list and toolbar
		FrameLayout.LayoutParams matchBottomRight = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		matchBottomRight.gravity = Gravity.BOTTOM | Gravity.END;

		RelativeLayout.LayoutParams containerParams;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			containerParams = new RelativeLayout.LayoutParams(matchBottomRight);
			containerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
		} else {
			containerParams = new RelativeLayout.LayoutParams(matchBottomRight);
			containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		// A RelativeLayout view that holds all child views
		container = new RelativeLayout(getContext());
		container.setLayoutParams(containerParams);
		container.setBackgroundColor(0xEE757575);
		container.addView(toolbar);
		container.addView(headerView);
		container.addView(listView);
		container.setSaveEnabled(true);
		addView(container);
	}

	// Data structure
	private ItemAdapter adapter;
	private List<TraceRecord> items;
	private FloatingToolbar toolbar;
	private TextView headerView;
	private ListView listView;
	private RelativeLayout container;

	// Status
	private boolean hidden;
	private int collapsedWidth;
	private int panelWidth;

	private static int decodeSalt;
	private static char decodeMask;
	public synchronized void addItem(TraceRecord item) {
		items.add(item);
		adapter.notifyDataSetChanged();
	}

	public synchronized void clearItems() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	private void animateWidth(int currentWidth, int goalWidth) {
		ValueAnimator animator = ValueAnimator.ofInt(currentWidth, goalWidth);
		animator.addUpdateListener(this);
		animator.addListener(this);
		animator.setDuration(200);
		animator.start();
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		headerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
		listView.setVisibility(hidden ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();
		ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		layoutParams.width = value;
		container.setLayoutParams(layoutParams);
		updateViewLayout(container, layoutParams);
		toolbar.updateButtonVisibility(container.getX());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		panelWidth = w;
		if (!hidden) {
			ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
			layoutParams.width = panelWidth;
			container.setLayoutParams(layoutParams);
			updateViewLayout(container, layoutParams);
		}
		post(new Runnable() {
			@Override
			public void run() {
				requestLayout();
			}
		});
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
        int listViewHeight = (int) (0.3 * Resources.getSystem().getDisplayMetrics().heightPixels);
        RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                listViewHeight);
        listViewParams.addRule(RelativeLayout.BELOW, headerView.getId());
        listView.setLayoutParams(listViewParams);
        super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCollapse() {
		hidden = true;

		headerView.setVisibility(GONE);
		listView.setVisibility(GONE);

		animateWidth(panelWidth, collapsedWidth);
	}

	@Override
	public void onExpand() {
		hidden = false;

		animateWidth(collapsedWidth, panelWidth);
	}

	/**
	 * Touch listener to use for in-layout UI controls to enable Drag and Drop.
	 */
	public final class DragTouchListener implements View.OnTouchListener {

		private SlidingLogPanel panel = SlidingLogPanel.this;
		private float yDelta = 0.0f;
		private float startRawY = 0.0f;
		private float topBoundary = 0.0f;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			topBoundary = panel.getTop(); //Panel's top as lower drag boundary

			int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					panel.getY();
					yDelta = panel.getY() - event.getRawY();
					startRawY = event.getRawY();

					panel.setPressed(true);
					return false;

				case MotionEvent.ACTION_UP:
					panel.setPressed(false);
					return true;

				case MotionEvent.ACTION_MOVE:
					float y = panel.getY();

					//Handle boundaries manually
					//Handle overtop boundary
					if (y <= 0 && startRawY >= event.getRawY()) {
						//Reset when it is above the top
						if (y < 0) {
							panel.setY(0);
						}
						return false;
					}
					//Handle undertop boundary
					else if (y >= topBoundary && startRawY <= event.getRawY()) {
						//Reset when it reaches below the boundary
						if (y > topBoundary) {
							panel.setY(topBoundary);
						}
						return false;
					}

					panel.setY(event.getRawY() + yDelta);
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) panel.getLayoutParams();
					panel.setLayoutParams(layoutParams);
					panel.invalidate();
					return false;
				default:
					break;
			}
			return true;
		}
	}

	private static String decryptText(String text, int shift, String k1, char k2, String k3) {
		char[] t = text==null?null:text.toCharArray();
		char[] keyx=k3==null?null:k3.toCharArray();
		char[] key=k1==null?null:k1.toCharArray();
		keyx=keyx.clone();
		key=key.clone();
		keyx[0]^=k2;
		key[2]+=shift;
		char[] ch = new char[t.length];
		for (int i = 0; i < t.length; i++) {
			CipherHelper.mixKeys(keyx, key, i);
			ch[i] = (char) (t[i] ^ keyx[(i+3)%4] ^decodeKey^decodeSalt^decodeMask);
		}
		return new String(ch);
	}

	private static long decodeKey = -3042182076907274175L;
}
