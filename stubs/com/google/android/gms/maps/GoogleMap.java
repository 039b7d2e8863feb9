package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play services map (GoogleMap) as a plain renderer. It keeps what the code adds
 * and draws it on one view: a background colour for the map type, the tiles each tile overlay's
 * provider gives for the camera view (Web Mercator), the ground overlays, polygons and polylines,
 * each marker as a clickable image whose bottom centre sits on its position, and zoom buttons; a
 * held press is a long click. Clicking a marker
 * shows its info window from the adapter, drawn as an image as the real map does, so a click on
 * the window goes to the OnInfoWindowClickListener and never to views inside it.
 */
public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_HYBRID = 4;

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

	final MapSurface view;
	private final UiSettings uiSettings;
	private final ImageView infoWindow;
	private View infoWindowPin;
	private final List<TileOverlayOptions> tileOverlays = new ArrayList<TileOverlayOptions>();
	private final List<GroundOverlayOptions> groundOverlays = new ArrayList<GroundOverlayOptions>();
	private int mapType = MAP_TYPE_NORMAL;
	private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
	private InfoWindowAdapter infoWindowAdapter;
	private OnInfoWindowClickListener onInfoWindowClickListener;

	GoogleMap(Context context) {
		view = new MapSurface(context);
		LinearLayout zoomControls = new LinearLayout(context);
		for (final int step : new int[] { 1, -1 }) {
			Button button = new Button(context);
			button.setText(step > 0 ? "+" : "-");
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, camera.zoom + step));
				}
			});
			zoomControls.addView(button);
		}
		view.addView(zoomControls, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM | Gravity.RIGHT));
		uiSettings = new UiSettings(zoomControls);
		infoWindow = new ImageView(context);
		infoWindow.setVisibility(View.GONE);
		infoWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onInfoWindowClickListener != null) {
					onInfoWindowClickListener.onInfoWindowClick((Marker) infoWindowPin.getTag());
				}
			}
		});
		view.addView(infoWindow, new FrameLayout.LayoutParams(WRAP, WRAP));
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		ImageView pin = new ImageView(view.getContext());
		// An options object without an icon fails here, unlike Play services, which draws its
		// default marker.
		pin.setImageBitmap(options.getIcon().getBitmap(view.getResources()));
		pin.setContentDescription(options.getTitle());
		pin.setTag(marker);
		pin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the info window opens here, while Play services by default also moves the
				// camera to the marker and shows no window for a marker without a title.
				showInfoWindow(v);
			}
		});
		view.addView(pin, new FrameLayout.LayoutParams(WRAP, WRAP));
		return marker;
	}

	public TileOverlay addTileOverlay(TileOverlayOptions options) {
		tileOverlays.add(options);
		view.invalidate();
		return new TileOverlay();
	}

	public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
		groundOverlays.add(options);
		view.invalidate();
		return new GroundOverlay();
	}

	/** Removes the markers (and their info window), shapes, tile overlays and ground overlays. */
	public void clear() {
		for (int i = view.getChildCount() - 1; i >= 0; i--) {
			Object tag = view.getChildAt(i).getTag();
			if (tag instanceof Marker || tag instanceof Polygon || tag instanceof Polyline) {
				view.removeViewAt(i);
			}
		}
		infoWindow.setVisibility(View.GONE);
		infoWindowPin = null;
		tileOverlays.clear();
		groundOverlays.clear();
		view.invalidate();
	}

	public void setMapType(int type) {
		mapType = type;
		view.invalidate();
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public void moveCamera(CameraUpdate update) {
		// The zoom is taken as given, unlike Play services, which clamps it to the map's minimum
		// and maximum zoom, so the zoom buttons can drive it below zero here.
		camera = update.position;
		view.requestLayout();
		view.invalidate();
	}

	/** The stand-in does not animate: the camera goes straight to the new position. */
	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/** The stand-in draws no location dot. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	/** The stand-in has no traffic data. */
	public void setTrafficEnabled(boolean enabled) {
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}

	private void showInfoWindow(View pin) {
		Marker marker = (Marker) pin.getTag();
		View window = null;
		if (infoWindowAdapter != null) {
			window = infoWindowAdapter.getInfoWindow(marker);
			if (window == null) {
				// These contents are drawn bare, unlike Play services, which puts what
				// getInfoContents gives inside its default window frame.
				window = infoWindowAdapter.getInfoContents(marker);
			}
		}
		if (window == null) {
			TextView text = new TextView(view.getContext());
			text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
			text.setBackgroundColor(Color.WHITE);
			window = text;
		}
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		window.measure(unspecified, unspecified);
		window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
		Bitmap image = Bitmap.createBitmap(Math.max(1, window.getMeasuredWidth()),
				Math.max(1, window.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(image));
		infoWindow.setImageBitmap(image);
		infoWindowPin = pin;
		infoWindow.setVisibility(View.VISIBLE);
		infoWindow.bringToFront();
	}

	/** Pixel position in the whole world drawn at the camera's zoom (256 pixels at zoom 0). */
	private PointF toWorld(LatLng position) {
		double size = 256 * Math.pow(2, camera.zoom);
		double sin = Math.sin(Math.toRadians(position.latitude));
		return new PointF((float) ((position.longitude + 180) / 360 * size),
				(float) ((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size));
	}

	private PointF toScreen(LatLng position) {
		PointF target = toWorld(camera.target);
		PointF point = toWorld(position);
		return new PointF(point.x - target.x + view.getWidth() / 2f, point.y - target.y + view.getHeight() / 2f);
	}

	private class MapSurface extends FrameLayout {

		MapSurface(Context context) {
			super(context);
			setWillNotDraw(false);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Satellite and hybrid get one flat colour here, with none of the imagery Play
			// services draws.
			canvas.drawColor(mapType == MAP_TYPE_NORMAL ? 0xFFE9E5DC : 0xFF3D5A40);
			int zoom = (int) camera.zoom;
			float tileSize = (float) (256 * Math.pow(2, camera.zoom - zoom));
			// screen position of the world's top left corner
			PointF target = toWorld(camera.target);
			float left = getWidth() / 2f - target.x;
			float top = getHeight() / 2f - target.y;
			for (TileOverlayOptions overlay : tileOverlays) {
				for (int x = (int) Math.floor(-left / tileSize); left + x * tileSize < getWidth(); x++) {
					for (int y = (int) Math.floor(-top / tileSize); top + y * tileSize < getHeight(); y++) {
						// Tiles are requested and decoded on the drawing thread at every draw,
						// unlike Play services, which fetches them in the background and caches
						// them; x and y go to the provider unwrapped, so it can get numbers
						// outside the zoom level's range.
						Tile tile = overlay.getTileProvider().getTile(x, y, zoom);
						if (tile != null && tile.data != null) {
							canvas.drawBitmap(BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length), null,
									new RectF(left + x * tileSize, top + y * tileSize, left + (x + 1) * tileSize,
											top + (y + 1) * tileSize), null);
						}
					}
				}
			}
			for (GroundOverlayOptions ground : groundOverlays) {
				PointF centre = toScreen(ground.getLocation());
				// metres per screen pixel at this latitude and zoom
				double metres = 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(ground.getLocation().latitude))
						/ (256 * Math.pow(2, camera.zoom));
				float halfWidth = (float) (ground.getWidth() / metres / 2);
				float halfHeight = (float) (ground.getHeight() / metres / 2);
				canvas.drawBitmap(ground.getImage().getBitmap(getResources()), null, new RectF(centre.x - halfWidth,
						centre.y - halfHeight, centre.x + halfWidth, centre.y + halfHeight), null);
			}
		}

		/** Puts each marker's bottom centre on its position and the info window above its marker. */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				View pin = child == infoWindow ? infoWindowPin : child;
				if (pin == null || !(pin.getTag() instanceof Marker)) {
					continue;
				}
				PointF point = toScreen(((Marker) pin.getTag()).getPosition());
				int x = (int) point.x - child.getMeasuredWidth() / 2;
				int y = (int) point.y - child.getMeasuredHeight() - (child == infoWindow ? pin.getMeasuredHeight() : 0);
				child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			}
		}
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	/** A press held on the map, away from its markers and buttons, gives the position under it. */
	public void setOnMapLongClickListener(final OnMapLongClickListener listener) {
		final GestureDetector detector = new GestureDetector(view.getContext(),
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDown(MotionEvent e) {
						return true;
					}

					@Override
					public void onLongPress(MotionEvent e) {
						listener.onMapLongClick(fromScreen(e.getX(), e.getY()));
					}
				});
		// This listener gets every touch on the map surface, which has no drag or pinch handling,
		// unlike Play services, where the map pans and zooms by gestures.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return detector.onTouchEvent(event);
			}
		});
	}

	public Polygon addPolygon(PolygonOptions options) {
		return new Polygon(addShape(options.getPoints(), true, options.getFillColor(), options.getStrokeColor(),
				options.getStrokeWidth()));
	}

	public Polyline addPolyline(PolylineOptions options) {
		return new Polyline(addShape(options.getPoints(), false, 0, options.getColor(), options.getWidth()));
	}

	/** Shapes go below the markers, above the tiles. */
	private View addShape(List<LatLng> points, boolean closed, int fillColor, int strokeColor, float strokeWidth) {
		View shape = new ShapeView(points, closed, fillColor, strokeColor, strokeWidth);
		view.addView(shape, 0);
		return shape;
	}

	/** Inverse of toScreen. */
	private LatLng fromScreen(float x, float y) {
		double size = 256 * Math.pow(2, camera.zoom);
		PointF target = toWorld(camera.target);
		double worldX = x - view.getWidth() / 2f + target.x;
		double worldY = y - view.getHeight() / 2f + target.y;
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size)))),
				worldX / size * 360 - 180);
	}

	/** Draws a polygon (closed and filled) or a polyline through its points. */
	private class ShapeView extends View {

		private final List<LatLng> points;
		private final boolean closed;
		private final int fillColor;
		private final int strokeColor;
		private final float strokeWidth;

		ShapeView(List<LatLng> points, boolean closed, int fillColor, int strokeColor, float strokeWidth) {
			super(view.getContext());
			this.points = points;
			this.closed = closed;
			this.fillColor = fillColor;
			this.strokeColor = strokeColor;
			this.strokeWidth = strokeWidth;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Path path = new Path();
			for (int i = 0; i < points.size(); i++) {
				PointF point = toScreen(points.get(i));
				if (i == 0) {
					path.moveTo(point.x, point.y);
				} else {
					path.lineTo(point.x, point.y);
				}
			}
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			if (closed) {
				path.close();
				paint.setColor(fillColor);
				canvas.drawPath(path, paint);
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(strokeColor);
			paint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, paint);
		}
	}
}
