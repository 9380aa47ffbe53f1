/*
 * Fetches HTTP resources with plain GET requests and checks device connectivity. getFile,
 * getString and getInputStream each open a connection and require a 200 response; getFile and
 * getString then hand the body to readStream, which drains it through baseReadStream into a byte
 * array, while getInputStream returns the open stream itself. getFile and getInputStream turn any
 * failure into null, getString lets IOException escape, and isConnect answers false on failure.
 */
package com.sollavan.mcd33125.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {


	public static byte[] getFile(String url) {

		byte[] data = null;
		HttpURLConnection uc = null;
		try {
			URL urlObj = new URL(url);		
			uc = (HttpURLConnection)urlObj.openConnection();
			// Only the connect timeout is set here, at 6000 ms. Any exception, including a
			// malformed URL, is swallowed, and null is returned just as for any status other than
			// 200.
			uc.setConnectTimeout(6000);
			uc.setRequestMethod("GET");
			int st = uc.getResponseCode() ;
			if(HttpURLConnection.HTTP_OK == st) {				
				InputStream in = uc.getInputStream();
				data = readStream(in);
				return data ;
			}

		}catch (Exception e) {
		}
		return null ;
	}
	

	/**
	 * Unlike getFile, a malformed URL or an I/O failure propagates as IOException, while a non-200
	 * status returns null. The body is decoded with the platform default charset.
	 */
	public static String getString(String url) throws IOException  {

		String returnStr = null;
		URL urlObj = new URL(url);			
		HttpURLConnection uc = (HttpURLConnection)urlObj.openConnection();
			uc.setConnectTimeout(4000);
			uc.setRequestMethod("GET");
			int st = uc.getResponseCode() ;
			if(HttpURLConnection.HTTP_OK == st) {				
				InputStream in = uc.getInputStream();	
				return new String(readStream(in));
			}
		

		return returnStr ;
	}
	
	/**
	 * Reads until end of stream and closes the input stream, so the caller must not reuse it
	 * afterwards.
	 */
	public static byte[] readStream(InputStream is) throws IOException {
		ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
		baseReadStream(is, byteArr) ;
		byteArr.close() ;
		is.close() ;
		return byteArr.toByteArray() ;
	}
	
	private static void baseReadStream(InputStream is, OutputStream dos) throws IOException {
		// Copies in 1024-byte chunks. Writing only len bytes keeps a short final read from
		// appending stale buffer contents.
		byte[] buf = new byte[1024];
		int len;
		while ((len = is.read(buf)) != -1) {
			dos.write(buf, 0, len);
		}
	}
	
	/**
	 * The caller owns the returned stream and must close it. Null means a non-200 status or any
	 * failure.
	 */
	public static InputStream getInputStream(String url) {
		InputStream stream = null ;
		HttpURLConnection uc = null;
		try {
			URL urlObj = new URL(url);
			uc = (HttpURLConnection)urlObj.openConnection();
			uc.setConnectTimeout(6000);
			uc.setRequestMethod("GET");
			int st = uc.getResponseCode() ;
			if(HttpURLConnection.HTTP_OK == st) {				
				stream = uc.getInputStream();
			}

		}catch (Exception e) {
		}
		return stream ;
	}
	
	
	/**
	 * Returns true only when there is an active network that reports both isConnected and state
	 * CONNECTED. Any exception yields false.
	 */
	public static boolean isConnect(Context context) { 
		
		try{
			ConnectivityManager connectivity = (ConnectivityManager) context 
					.getSystemService(Context.CONNECTIVITY_SERVICE); 
			if (connectivity != null) { 
				NetworkInfo info = connectivity.getActiveNetworkInfo(); 
				if (info != null ) { 
					if (info.isConnected()){
					if(info.getState() == NetworkInfo.State.CONNECTED) {
							return true ;
					}
					}
				} 
			}

		}catch(Exception e){
			
		}
		return false; 

	} 
	
}
