/*
 * Connection for the MP3 play service. On bind, it keeps the binder on the Main instance and
 * publishes the service through the static Main.mp3PlayService. A disconnect leaves both fields as
 * they were.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;

public final class Mp3ServiceConnection implements ServiceConnection {

    private Main main;
    
    public Mp3ServiceConnection(final Main main) {
        this.main = main;
    }
    
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        // The cast requires the service to return a Mp3PlayService.Mp3Binder; any other binder
        // throws ClassCastException.
        this.main.mp3Binder = (Mp3PlayService.Mp3Binder) service;
        Main.mp3PlayService = this.main.mp3Binder.getService();
    }

    public final void onServiceDisconnected(final ComponentName name) {
    
    }
}
