package com.sollavan.mcd33125.activity.simplepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.service.LBSService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The map page (1006) with its markers and popup, and the location push service.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePageMapTest {

	private Application app;
	private LocationManager locations;

	@Before
	public void start() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Location lookups need these permissions; without them the map cannot read the position
		// set below.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
		// The device sits at 39.9087, 116.3975. The first push, at 39.9093, 116.3970, is under 100
		// m away and well inside its 500 m radius; the second is in another city.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(39.9087);
		here.setLongitude(116.3975);
		here.setTime(System.currentTimeMillis());
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		// pushes: one around the device, one in another city
		File data = Files.createTempDirectory("func-map").toFile();
		Files.write(new File(data, "lbs.json").toPath(), ("[{'latitude':39.9093,'longitude':116.3970,'radius':500,"
				+ "'content':'附近有新活动','amsTid':'13','amsPid':'2','contentId':'7'},{'latitude':31.23,'longitude':121.47,"
				+ "'content':'远处的活动','amsTid':'13','amsPid':'2','contentId':'8'}]").replace('\'', '"')
				.getBytes(StandardCharsets.UTF_8));
		Program.startServer(data);
		Program.start();
	}

	@After
	public void stop() {
		// The push test turns this flag on, so it is cleared here for the tests that follow.
		HQCHApplication.isLBSopen = false;
		Program.stopServer();
	}

	private static void file(String name, String json) throws Exception {
		Program.write(name, json.replace('\'', '"'));
	}

	private static void pic(String name) throws Exception {
		// The marker picture is 30 px high, which is why the popup is placed at y = -30, directly
		// above the marker.
		ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png",
				new File(HQCHApplication.getInstance().getResourceDir(), name));
	}

	private static String marker(String lat, String lng, String title, String text, int tid, String pid) {
		return "{'pic':'m.png','latitude':'" + lat + "','longitude':'" + lng + "','text1Content':'" + title
				+ "','text2Content':'" + text + "','nTemplateid':" + tid + ",'nPageid':'" + pid + "'}";
	}

	private static SimplePageMap openMap(String items) throws Exception {
		pic("m.png");
		file("page_1006_1.json", "{'showName':'地图','tFlag':'1','tTemplateid':20,'tPageid':'1'}");
		file("pageitem_1006_1.json", "[" + items + "]");
		return (SimplePageMap) Program.open(1006, "1");
	}

	private static MyItemizedOverlay overlay(SimplePageMap map, int i) {
		// Each marker gets its own overlay, so two markers give two overlays.
		return (MyItemizedOverlay) map.mMapView.getOverlays().get(i);
	}

	@Test
	public void mapShowsItsMarkersAndTheirPopupsOpenTheirPages() throws Exception {
		file("fun_6001_1.json", "{'called':'01065129999'}");
		SimplePageMap map = openMap(marker("39.875", "116.375", "王府井", "步行街", 13, "2") + ","
				+ marker("39.625", "116.125", "前门", "", 6001, "1"));
		assertEquals(2, map.mMapView.getOverlays().size());
		// the page draws its own top bar, like every other page
		assertEquals("地图", ((TextView) Program.main.getLocalActivityManager().getActivity("NavigationHistory20_1")
				.findViewById(R.id.Title01)).getText().toString());
		OverlayItem first = overlay(map, 0).getItem(0);
		// E6 values are degrees times 1,000,000: 39.875 becomes 39875000.
		assertEquals(39875000, first.getPoint().getLatitudeE6());
		assertEquals(116375000, first.getPoint().getLongitudeE6());
		assertEquals("王府井", first.getTitle());
		assertEquals("步行街", first.getSnippet());
		assertEquals(15, map.mMapView.getZoomLevel());
		GeoPoint centre = map.mMapView.getMapCenter();
		// The centre is the mean of the two markers: (39.875 + 39.625) / 2 = 39.75 and (116.375 +
		// 116.125) / 2 = 116.25.
		assertEquals(39750000, centre.getLatitudeE6());
		assertEquals(116250000, centre.getLongitudeE6());
		assertEquals(View.GONE, map.popView.getVisibility());

		// the focused marker shows its popup above it; an empty snippet hides the second line
		overlay(map, 1).setFocus(overlay(map, 1).getItem(0));
		assertEquals(View.VISIBLE, map.popView.getVisibility());
		assertEquals("前门", ((TextView) map.popView.findViewById(R.id.pop_title)).getText().toString());
		assertEquals(View.GONE, map.popView.findViewById(R.id.pop_subtitle).getVisibility());
		assertEquals(-30, ((MapView.LayoutParams) map.popView.getLayoutParams()).y);
		map.popView.performClick();
		Program.idle();
		// The second marker points at template 6001, whose fun_6001_1.json holds the number to
		// call, so its popup asks before dialling.
		assertEquals("确定拨打：01065129999 吗？", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.iphone_dialog_message)).getText().toString());

		overlay(map, 0).setFocus(first);
		assertEquals(View.VISIBLE, map.popView.findViewById(R.id.pop_subtitle).getVisibility());
		assertEquals(first.getPoint(), ((MapView.LayoutParams) map.popView.getLayoutParams()).point);
		map.popView.performClick();
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void manyMarkersAreCentredOnTheirMean() throws Exception {
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < 25; i++) {
			// Of 25 markers, 13 (the even indexes) lie at 39.5 and 12 at 40.5. The mean is (13 ×
			// 39.5 + 12 × 40.5) / 25 = 39.98.
			items.append(i == 0 ? "" : ",").append(marker(i % 2 == 0 ? "39.5" : "40.5", "116.5", "点" + i, "", 13, "2"));
		}
		GeoPoint centre = openMap(items.toString()).mMapView.getMapCenter();
		assertEquals(39980000, centre.getLatitudeE6());
		assertEquals(116500000, centre.getLongitudeE6());
	}

	@Test
	public void withoutALocationProviderTheMapSaysSoAndStops() throws Exception {
		// With location off, the page toasts and adds no overlays, even though its marker file is
		// present.
		shadowOf(locations).setLocationEnabled(false);
		SimplePageMap map = openMap(marker("39.875", "116.375", "王府井", "", 13, "2"));
		assertEquals(app.getString(R.string.map_no_provider), ShadowToast.getTextOfLatestToast());
		assertEquals(0, map.mMapView.getOverlays().size());
	}

	@Test
	public void pushesNearTheSentPositionBecomeNotificationsThatOpenTheirPage() throws Exception {
		HQCHApplication.isLBSopen = true;
		HQCHApplication.LBS_TIME = 100;
		// start() runs again because the one in setup ran while isLBSopen was still off.
		Program.start();
		// the platform creates the service Main started
		Intent started = shadowOf(app).getNextStartedService();
		// Other services may be started first; only the LBSService intent is taken.
		while (!LBSService.class.getName().equals(started.getComponent().getClassName())) {
			started = shadowOf(app).getNextStartedService();
		}
		Robolectric.buildService(LBSService.class, started).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		assertTrue(Program.waitFor(() -> shadowOf(manager).size() == 1));
		// later rounds send the position again; the server gives each push once
		Thread.sleep(400);
		Program.idle();
		assertEquals(1, shadowOf(manager).size());
		Notification notice = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("附近有新活动", notice.extras.getString(Notification.EXTRA_TEXT));
		// One lbsSent record: only the nearby push was sent, and sent only once.
		assertEquals(1, Program.server.store.table("lbsSent").size());

		// The notification's saved intent is delivered to Main as a new intent, which is how a tap
		// would arrive.
		Program.controller.newIntent(shadowOf(notice.contentIntent).getSavedIntent());
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
		// "7" is the contentId of the nearby push.
		assertEquals("7", Program.main.pageGroup.currentContentId);
	}

	@Test
	public void mapWithoutItsMarkerFileOpensWithoutMarkers() throws Exception {
		file("page_1006_2.json", "{'showName':'地图','tFlag':'1','tTemplateid':20,'tPageid':'1'}");
		SimplePageMap map = (SimplePageMap) Program.open(1006, "2");
		assertEquals(0, map.mMapView.getOverlays().size());
		assertEquals(View.GONE, map.popView.getVisibility());
	}
}
