// Stand-in for the Google Maps add-on (not served here): moves its MapView's centre and zoom at once.
package com.google.android.maps;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
	}

	/**
	 * The new zoom is taken as given; the add-on clamps it to the levels the map supports.
	 */
	public int setZoom(int zoomLevel) {
		mapView.zoom = zoomLevel;
		return zoomLevel;
	}
}
