/*
 * Shows the given message as a short toast, taking its context from the service.
 */
package unnamed;

import android.widget.Toast;

import com.sollavan.mcd33125.activity.service.Mp3PlayService;

/**
 * 弹出toast
 */
public final class ServiceToastRunnable implements Runnable {

	private Mp3PlayService service;
	private String message;
	
	public ServiceToastRunnable(Mp3PlayService service, String message) {
		this.service = service;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(Mp3PlayService.getServiceContext(service), message, Toast.LENGTH_SHORT).show();
	}
	
}
