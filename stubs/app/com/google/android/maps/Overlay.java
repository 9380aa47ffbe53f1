// Stand-in for the Google Maps add-on (not served here): a layer of a MapView; draws nothing.
package com.google.android.maps;

public abstract class Overlay {
}
