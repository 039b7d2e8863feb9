package com.google.android.maps;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the old Google maps add-on's MapView, kept to what the code uses: its Projection
 * (Web Mercator around the map's centre at its zoom) and its LayoutParams, which place a child
 * view at its point, moved by x and y.
 */
public class MapView extends ViewGroup {

	private final GeoPoint center = new GeoPoint(0, 0);
	private final int zoom = 1;

	public MapView(Context context, String apiKey) {
		super(context);
	}

	public Projection getProjection() {
		return new Projection() {
			@Override
			public Point toPixels(GeoPoint in, Point out) {
				double[] point = world(in);
				double[] middle = world(center);
				if (out == null) {
					out = new Point();
				}
				out.set((int) (point[0] - middle[0]) + getWidth() / 2, (int) (point[1] - middle[1]) + getHeight() / 2);
				return out;
			}
		};
	}

	private double[] world(GeoPoint point) {
		double size = 256 << zoom;
		double sin = Math.sin(Math.toRadians(point.getLatitudeE6() / 1E6));
		return new double[] { (point.getLongitudeE6() / 1E6 + 180) / 360 * size,
				(0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size };
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams params = (LayoutParams) child.getLayoutParams();
			Point point = getProjection().toPixels(params.point, null);
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			// Alignment is ignored here and the centre and zoom never change, unlike the real
			// MapView.
			child.layout(point.x + params.x, point.y + params.y, point.x + params.x + child.getMeasuredWidth(),
					point.y + params.y + child.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {

		public GeoPoint point;
		public int x;
		public int y;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
			super(width, height);
			this.point = point;
			this.x = x;
			this.y = y;
			this.alignment = alignment;
		}
	}
}
