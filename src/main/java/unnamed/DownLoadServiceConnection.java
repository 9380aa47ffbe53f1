/*
 * Connection for the download service. On bind, it keeps the binder on the Main instance and
 * publishes the service through the static Main.downService. A disconnect leaves both fields as
 * they were.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.service.DownLoadService;

public final class DownLoadServiceConnection implements ServiceConnection {

    private Main main;
    
    public DownLoadServiceConnection(final Main main) {
        this.main = main;
    }
    
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        // The cast requires the service to return a DownLoadService.MyBinder; any other binder
        // throws ClassCastException.
        this.main.binder = (DownLoadService.MyBinder) service;
        Main.downService = this.main.binder.getService();
    }

    public final void onServiceDisconnected(final ComponentName name) {
    
    }
}
