package com.lee.waterways2.maps.overlays;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

/**
 * A Google Maps overlay to place drawable on the map.
 */
public class DrawableMapOverlay extends Overlay {
  /**
   * Draws a bitmap stretched between two geographic corners, at partial opacity.
   */
  private final Bitmap drawable;
  private final GeoPoint minPoint ;
  private final GeoPoint maxPoint;

  public DrawableMapOverlay(Context context, GeoPoint mMinPoint, GeoPoint mMaxPoint, Bitmap bitmap) {
	minPoint = mMinPoint;
	maxPoint = mMaxPoint;
	drawable = bitmap;
	
  }
  

  @Override
  public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
    super.draw(canvas, mapView, shadow);
    // The image has no shadow; drawing it in both passes would double its opacity.
    if (shadow) {
      return false;
    }

    // Create paint to draw the drawable with
    Paint paint = new Paint();
    // Alpha 150 of 255 makes the image about 59% opaque, so the map shows through.
    paint.setAlpha(150);
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
     
    Point screenPoint = new Point();
    mapView.getProjection().toPixels(minPoint, screenPoint);
    
    Point topLeft = new Point();
    mapView.getProjection().toPixels(minPoint, topLeft);
    
    Point bottomRight = new Point();
    mapView.getProjection().toPixels(maxPoint, bottomRight);
    
    // The source covers the bitmap minus its last row and column, e.g. 0..99 by 0..49 for a 100 by
    // 50 image.
    Rect src = new Rect(0, 0, drawable.getWidth()-1, drawable.getHeight()-1);
    // minPoint gives left and bottom and maxPoint gives right and top, because screen y grows
    // downward.
    Rect dst = new Rect(topLeft.x, bottomRight.y, bottomRight.x, topLeft.y);

    canvas.drawBitmap(drawable, src, dst, paint);

    // Returning true asks the map to redraw this overlay again.
    return true;
  }
  
  @Override
  public boolean onTap(GeoPoint point, MapView mapView) {
	  
	  /** need to check if user click in borders **/
	  return true;
  }
  
  
}
