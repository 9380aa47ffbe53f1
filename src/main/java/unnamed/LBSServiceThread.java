/*
 * Polls the service's location: each pass calls updateLocation, then sleeps LBS_TIME, while
 * HQCHApplication.isLBSopen is true.
 */
package unnamed;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.service.LBSService;

public final class LBSServiceThread extends Thread {
	private LBSService service;

	private LBSServiceThread(LBSService service) {
		this.service = service;
	}

	public LBSServiceThread(LBSService service, LBSServiceAccessTag tag) {
		this(service);
	}
	
	@Override
	public void run() {
		while (HQCHApplication.isLBSopen) {
			try {
				LBSService.updateLocation(service);
				Thread.sleep(HQCHApplication.LBS_TIME);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
